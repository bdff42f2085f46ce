/*
 * Model contract with one request whose RxJava Observable emits a BaseResponse wrapping a list of
 * CooperCompanyResponse entries.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CooperModel extends IModel {
    Observable<BaseResponse<List<CooperCompanyResponse>>> queryCooperCompanies();//查询合作公司
}
