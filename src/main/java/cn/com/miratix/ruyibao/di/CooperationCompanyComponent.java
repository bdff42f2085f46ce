/*
 * Declares how CooperationCompanyActivity is injected: one inject method, plus a Builder that
 * needs an AppComponent and a CooperView. Each setter returns the Builder so the calls chain
 * together before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.CooperView;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for CooperationCompanyActivity; the component is
 * {@link DaggerCooperationCompanyComponent}.
 */
public interface CooperationCompanyComponent {
    void inject(CooperationCompanyActivity activity);

    /**
     * module and cooperationCompanyModule both take the screen's CooperView.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(CooperView module);

        Builder cooperationCompanyModule(CooperView module);

        CooperationCompanyComponent build();
    }
}
