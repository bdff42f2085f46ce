/*
 * View contract that receives either a BredTeamResponse to render or a plain message string.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IView;

import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

public interface BredTeamView extends IView {

    void showBredTeam(BredTeamResponse bredTeamResponse);

    void showBredTeamMessage(String message);

}
