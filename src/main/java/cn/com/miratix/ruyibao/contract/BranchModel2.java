/*
 * Model contract in which each of the eight methods returns an RxJava Observable of BaseResponse.
 * The envelope is typed where a payload is declared and raw where it is not. The list and object
 * payloads match the parameter types of the show methods in BranchView2, so a caller can subscribe
 * and pass the unwrapped data to that view.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BranchModel2 extends IModel {
    Observable<BaseResponse<List<LevMenusResponse>>> fetchLevMenus();

    Observable<BaseResponse<List<QuestionResponseDto>>> fetchQuestions();

    /**
     * Returns a raw BaseResponse because no payload type is declared, so callers can read only
     * what BaseResponse itself exposes.
     */
    Observable<BaseResponse> submitRecord(int columnId,int companyId,int isMember,String title);

    Observable<BaseResponse<StudyResponse>> fetchStudy(int pageNo);

    /**
     * Returns the same list type as fetchFootTrack below; the two methods differ only in what
     * their int argument means.
     */
    Observable<BaseResponse<List<FootTrackResponse>>> fetchFootTrackById(int pageNo);

    Observable<BaseResponse<List<FootTrackResponse>>> fetchFootTrack(int columnId);

    Observable<BaseResponse> fetchStudyDetail(int columnId);

    Observable<BaseResponse> deleteStudy(int columnId);

}
