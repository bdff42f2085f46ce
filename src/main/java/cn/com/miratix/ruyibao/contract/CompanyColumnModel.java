/*
 * Declares one load that returns company column data inside a BaseResponse Observable, selected by
 * a single string argument.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CompanyColumnModel extends IModel {
    Observable<BaseResponse<CompanyColumnResponse>> loadCompanyColumnByType(String str);
}
