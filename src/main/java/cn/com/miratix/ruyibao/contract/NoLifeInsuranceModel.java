/*
 * Model contract with one list query filtered by type and status strings, which emits the same
 * NoLifeResponse list type as NoLifeCategoryModel.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NoLifeInsuranceModel extends IModel {
    Observable<BaseResponse<List<NoLifeResponse>>> getNoLifeInsuranceList(String type, String status);
}
