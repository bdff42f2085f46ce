/*
 * Declares a component with one injection method each for BredTeamActivity, BredTeamListActivity
 * and BredResultActivity, built from an AppComponent and a BredTeamView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BredTeamView;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamListActivity;

public interface BredComponent {

    void injectBredTeamActivity(BredTeamActivity activity);
    void injectBredTeamListActivity(BredTeamListActivity activity);
    void injectBredResultActivity(BredResultActivity activity);

    /**
     * Its setters return the builder, so the AppComponent and BredTeamView calls can be chained
     * before build().
     */
    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(BredTeamView module);

        BredComponent build();
    }
}
