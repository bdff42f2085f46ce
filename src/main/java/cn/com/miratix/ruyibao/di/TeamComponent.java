/*
 * Declares injection for one fragment and three activities around teams. Its Builder takes a
 * MyTeamView, through either module() or view(), plus an AppComponent, and build() returns the
 * component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.mvp.ui.activity.MemberListActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamSearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamsActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamFragment;

public interface TeamComponent {
    void injectTeamFragment(TeamFragment teamFragment);

    void injectMyTeams(MyTeamsActivity myTeamsActivity);

    void injectMemberList(MemberListActivity memberListActivity);

    void injectMyTeamSearch(MyTeamSearchActivity myTeamSearchActivity);

    interface Builder {
        Builder module(MyTeamView view);

        /**
         * Takes the same MyTeamView type as module().
         */
        Builder view(MyTeamView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        TeamComponent build();
    }
}
