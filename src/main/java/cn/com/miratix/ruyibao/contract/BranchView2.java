/*
 * View contract with one show method for each payload type that BranchModel2 declares, plus access
 * to the hosting Activity.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface BranchView2 extends IView {

    void showLevMenus(List<LevMenusResponse> result);

    void showQuestions(List<QuestionResponseDto> result);

    void showStudy(StudyResponse result);

    /**
     * Takes the same List<FootTrackResponse> as showFootTracks below, so either fetch that yields
     * such a list can feed either method.
     */
    void showFootTrackPage(List<FootTrackResponse> result);

    Activity provideActivity();


    void showFootTracks(List<FootTrackResponse> result);


    /**
     * Receives only an int, not a response body.
     */
    void showStudyDeleted(int planId);
}
