/*
 * Model contract with one request that takes no arguments; its Observable emits a BaseResponse
 * wrapping a list of NoLifeResponse entries.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface InsuranceModel extends IModel {
    Observable<BaseResponse<List<NoLifeResponse>>> queryNoLifeInsurance();
}
