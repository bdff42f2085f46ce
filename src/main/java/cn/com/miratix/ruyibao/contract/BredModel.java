/*
 * Three Observable loads for bred team and icon data, each wrapped in BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface BredModel extends IModel {

    Observable<BaseResponse<BredTeamResponse>> loadBredTeam();

    /**
     * Returns the same BredTeamResponse payload as loadBredTeam, but takes a keyword argument.
     */
    Observable<BaseResponse<BredTeamResponse>> loadBredTeamByKey(String keyword);

    Observable<BaseResponse<BredIconResponse>> loadBredIcon();
}
