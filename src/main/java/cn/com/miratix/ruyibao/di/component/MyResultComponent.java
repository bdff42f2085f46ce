/*
 * Declares how TeamResultFragment is injected and the builder that must be given an AppComponent
 * and a TeamResultView before build.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamResultFragment;

import com.jess.arms.di.component.AppComponent;

/**
 * The results component as TeamResultFragment reaches it; the full contract is
 * {@link cn.com.miratix.ruyibao.di.ResultComponent}.
 */
public interface MyResultComponent {
    /**
     * Call this on a built component to fill the fragment's dependencies.
     */
    void injectTeamResultFragment(TeamResultFragment fragment);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the TeamResultView the component is built around.
         */
        Builder view(TeamResultView view);

        MyResultComponent build();
    }
}
