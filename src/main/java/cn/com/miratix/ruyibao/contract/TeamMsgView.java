/*
 * View contract that renders a TeamMsgResponse and can clear its list.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponse;

import com.jess.arms.mvp.IView;

public interface TeamMsgView extends IView {

    void showTeamMsg(TeamMsgResponse response);

    void clearList();
}
