/*
 * Declares the data operations for branch screens, each returning an RxJava Observable of a
 * BaseResponse. Four calls return typed lists: first-level branches, two foot-track lists and
 * branch columns. The other four are the submit, save and delete calls and loadBranchColumns by
 * company type, and they return a raw BaseResponse with no typed payload.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BranchModel extends IModel {
    Observable<BaseResponse<List<BranchOneLev>>> loadBranchOneLev();

    Observable<BaseResponse<List<FootTrackResponse>>> loadFootTrack(int status);

    Observable<BaseResponse> submitBranchInfo(int branCode, int isFront, int companyType, String jumpUrl);

    /**
     * Unlike loadBranchColumnList, this returns a raw BaseResponse, so it carries no typed column
     * payload.
     */
    Observable<BaseResponse> loadBranchColumns(int companyType);

    Observable<BaseResponse> saveDetails(int siteCompanyId, String siteContent, String siteTitle, String siteImg, int siteType);

    Observable<BaseResponse<List<FootTrackResponse>>> loadFootTrackList(int siteState);

    Observable<BaseResponse<List<BranchColumnsResponse>>> loadBranchColumnList(int branCode);

    Observable<BaseResponse> deleteBranch(int branCode);
}
