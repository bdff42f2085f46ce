/*
 * Model contract with a list query filtered by a type string and a detail query keyed by an
 * orderNo string. Both results are wrapped in BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import io.reactivex.Observable;

import java.util.List;

public interface LifeInsuranceModel2 extends IModel {
    Observable<BaseResponse<List<LifeInsuranceResponse>>> getLifeInsuranceList(String type);

    Observable<BaseResponse<LifeInsuranceDetailResponse>> getLifeInsuranceDetail(String orderNo);
}
