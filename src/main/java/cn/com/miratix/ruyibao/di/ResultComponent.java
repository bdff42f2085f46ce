/*
 * Declares injection methods for MyResultActivity, TeamResultActivity and TeamResultFragment on
 * top of MyResultComponent, with two of them taking MyResultActivity. Its Builder extends
 * MyResultComponent.Builder and has two setters taking a TeamResultView, resultModule() and
 * view(). It also takes an AppComponent and declares build() to return ResultComponent.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.di.component.MyResultComponent;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.TeamResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamResultFragment;

import com.jess.arms.di.component.AppComponent;

public interface ResultComponent extends MyResultComponent {
    void injectMyResultActivity(MyResultActivity activity);

    void inject(MyResultActivity activity);

    void injectTeamResultFragment(TeamResultFragment fragment);

    void injectTeamResultActivity(TeamResultActivity activity);

    interface Builder extends MyResultComponent.Builder {
        Builder appComponent(AppComponent appComponent);

        Builder resultModule(TeamResultView view);

        Builder view(TeamResultView view);

        ResultComponent build();
    }

}
