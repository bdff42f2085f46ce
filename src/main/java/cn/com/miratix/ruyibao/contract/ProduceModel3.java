/*
 * Model contract in which every call returns a BaseResponse. One is typed with the nested
 * ProduceResponse.ProduceResponseDto, and two carry lists of PostersInfo and FootTrackResponse.
 * The remaining two are raw envelopes, for submitting a poster and for deleting a record by id.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.posters.PostersInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ProduceModel3 extends IModel {
    Observable<BaseResponse<ProduceResponse.ProduceResponseDto>> getProduce(int id);

    Observable<BaseResponse> submitPoster(int posterId, int isFirst, int page);

    Observable<BaseResponse> deleteRecord(int id);

    Observable<BaseResponse<List<PostersInfo>>> getPosters();

    Observable<BaseResponse<List<FootTrackResponse>>> getFootTrack();
}
