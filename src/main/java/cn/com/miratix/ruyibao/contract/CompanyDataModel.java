/*
 * Data contract for a company detail screen: it loads a post by id and company columns, and
 * declares two write calls whose results carry no typed payload.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CompanyColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CompanyDataModel extends IModel {

    Observable<BaseResponse<PostResponse>> loadPost(int id);

    /**
     * Returns the same CompanyColumnResponse type as CompanyColumnModel, but takes a numeric id
     * plus a project type string.
     */
    Observable<BaseResponse<CompanyColumnResponse>> loadCompanyColumn(int commonId, String projectType);

    Observable<BaseResponse> saveRecord(int commentId, int goodOffice, int projectId, String projectName);

    Observable<BaseResponse> saveDetails(int commentId, String commmentImg, String commentTitle, String browerName, int projectId);
}
