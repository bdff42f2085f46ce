/*
 * Model contract for team messages: a paged query by start page, page size and team status, plus
 * delete and read calls that each take a message id.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.TeamMsgResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TeamMsgModel2 extends IModel {
    Observable<BaseResponse<TeamMsgResponse>> queryTeamMsg(int startPage, int pageSize, int teamStatus);

    Observable<BaseResponse> deleteTeamMsg(int id);

    Observable<BaseResponse> readTeamMsg(int id);
}
