/*
 * Loads team data by a start time and two level values, and loads result data through two methods
 * that share a url plus team level signature.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface TeamModel extends IModel {

    Observable<BaseResponse<MyTeamResponse>> loadMyTeam(String stratTime, int lev, int lastLev);

    /**
     * loadMyResult and loadResultPage have identical signatures and return types, so only the
     * method name tells them apart.
     */
    Observable<BaseResponse<MyResultResponse>> loadMyResult(String url, int teamLev);

    Observable<BaseResponse<MyResultResponse>> loadResultPage(String url, int teamLev);

}
