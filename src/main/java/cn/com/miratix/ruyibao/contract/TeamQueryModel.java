/*
 * Team lookup by level and user id, and a search that takes a caller-given url; both return
 * MyTeamResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TeamQueryModel extends IModel {

    /**
     * Both arguments are strings, including the level.
     */
    Observable<BaseResponse<MyTeamResponse>> loadTeamDetail(String level, String userid);

    Observable<BaseResponse<MyTeamResponse>> queryTeam(String url, String search);

}
