/*
 * Model contract for a personal center with seven requests, each returning an RxJava Observable.
 * Medals, honor, capital and DingDou results come in typed BaseResponse values. The guide query
 * returns GuideResponse directly, and binding a code or submitting personal details return a
 * BaseResponse with no type argument.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PersonalCenterModel extends IModel {
    Observable<BaseResponse<BaseMedalResponse>> queryMedals();

    Observable<GuideResponse> queryGuide();

    Observable<BaseResponse> bindCode(String code);

    Observable<BaseResponse> submitPersonal(int province, String detail, String wechat, String taobao, int bankcardId);

    Observable<BaseResponse<HonorResponse>> queryHonor();
    Observable<BaseResponse<CapitalResponse>> queryCapital();
    Observable<BaseResponse<DingDouResponse>> queryDingDou();
}
