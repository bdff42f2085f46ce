/*
 * Declares injection for SelectedObjActivity, with a builder that takes an AppComponent and a
 * SelectedObjView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SelectedObjView;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SelectedObjActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for SelectedObjActivity; the component is {@link SelectedObjComponentImpl}.
 */
public interface SelectedObjComponent {
    void inject(SelectedObjActivity activity);

    interface Builder {
        /**
         * setAppComponent and appComponent take the same parameter, as setSelectedObjModule and
         * view do. Each pair offers two names for one input.
         */
        Builder setAppComponent(AppComponent appComponent);

        Builder appComponent(AppComponent appComponent);

        Builder setSelectedObjModule(SelectedObjView selectedObjModule);

        Builder view(SelectedObjView view);

        SelectedObjComponent build();
    }
}
