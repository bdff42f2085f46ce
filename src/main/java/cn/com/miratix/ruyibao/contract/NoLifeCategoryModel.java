/*
 * Model contract with one query that takes the noLihfeProductIds string and a type string, and
 * emits a NoLifeResponse list inside a BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import io.reactivex.Observable;

import java.util.List;

public interface NoLifeCategoryModel extends IModel {
    Observable<BaseResponse<List<NoLifeResponse>>> getNoLifeInsuranceByType(String noLihfeProductIds, String type);
}
