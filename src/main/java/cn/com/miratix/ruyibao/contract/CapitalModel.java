/*
 * Model contract whose four calls each return an RxJava Observable of BaseResponse: two carry
 * typed payloads, one an untyped List<Object>, and confirmCapital only the bare envelope.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CapitalModel extends IModel {
    Observable<BaseResponse<CapitalResponse>> getCapital();

    Observable<BaseResponse> confirmCapital();

    Observable<BaseResponse<DingDouResponse>> getDingDou();

    Observable<BaseResponse<List<Object>>> getCapitalRecords();
}
