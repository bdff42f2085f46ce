/*
 * Shows team and result data, supplies a title for results and exposes a refresh trigger for the
 * team.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.mvp.IView;

public interface TeamResultView extends IView {
    void showTeam(MyTeamResponse data);

    void showResult(MyResultResponse data);

    String getResultTitle();

    void refreshTeam();
}
