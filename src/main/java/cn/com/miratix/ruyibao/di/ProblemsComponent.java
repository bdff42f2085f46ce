/*
 * Declares injection for four question screens, player, message, search and history, each with its
 * own method. One builder takes an AppComponent and a QuestionView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.QuestionView;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.HistoryProblemActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.PlayerAppActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.SearchProblemActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the question screens, which share one QuestionView-backed presenter.
 */
public interface ProblemsComponent {
    void injectPlayerApp(PlayerAppActivity activity);

    void injectProbelmMsg(ProbelmMsgActivity activity);

    void injectSearchProblem(SearchProblemActivity activity);

    /**
     * As with the three methods above, the history screen is injected through this same component.
     */
    void injectHistoryProblem(HistoryProblemActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the QuestionView the shared presenter talks to. build() follows once
         * appComponent is also set.
         */
        Builder module(QuestionView module);

        ProblemsComponent build();
    }
}
