package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.TeamResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamResultFragment;

import com.jess.arms.a.a.a_2;

/**
 * One component serves both result activities and the team result fragment, all sharing one
 * TeamResultView.
 */
public interface ResultComponent {
    void injectMyResultActivity(MyResultActivity activity);

    void injectTeamResultFragment(TeamResultFragment fragment);

    void injectTeamResultActivity(TeamResultActivity activity);

    /**
     * Supply appComponent and resultModule before build(). The view given here is the one injected
     * into all three targets.
     */
    interface Builder {
        Builder appComponent(a_2 appComponent);

        Builder resultModule(TeamResultView view);

        ResultComponent build();
    }

}
