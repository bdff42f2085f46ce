/*
 * Declares how the points screens DingDouActivity and DingDouDetailActivity are injected, and the
 * builder that needs an AppComponent plus a DingDouView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.DingDouView;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouDetailActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the points screens, DingDouActivity and DingDouDetailActivity, which
 * share one presenter.
 */
public interface DingDouComponent {
    void inject(DingDouActivity activity);

    /**
     * The detail screen can be injected through this overload or through injectDetail below. Both
     * take the same activity type.
     */
    void inject(DingDouDetailActivity activity);

    void injectDetail(DingDouDetailActivity activity);

    /**
     * dingDouView and activity both take the screen's DingDouView.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder dingDouView(DingDouView view);

        Builder activity(DingDouView view);

        /**
         * Returns the component once an AppComponent and a view have been supplied.
         */
        DingDouComponent build();
    }
}
