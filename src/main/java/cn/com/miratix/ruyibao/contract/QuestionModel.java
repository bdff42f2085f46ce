/*
 * Model contract for question data, and every call is wrapped in BaseResponse. Four fetches return
 * typed lists, getProblemCount returns an Integer and getQuestion returns a QuestionResponse. The
 * six remaining actions return only the raw envelope.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionModel extends IModel {

    Observable<BaseResponse<List<ProblemResponse>>> getProblemList();

    Observable<BaseResponse<Integer>> getProblemCount();

    Observable<BaseResponse<QuestionResponse>> getQuestion();

    Observable<BaseResponse> submitQuestion();

    /**
     * isUse is typed as an int rather than a boolean.
     */
    Observable<BaseResponse> submitAnswer(int answerId, int questionId, int isUse, String nickName);

    Observable<BaseResponse> clearQuestions();

    /**
     * id and type are ints, while memberCode, userId and mobile are strings.
     */
    Observable<BaseResponse> submitQuestionDetail(int id, String memberCode, String userId, String mobile, int type);

    Observable<BaseResponse> likeQuestion(int page);

    Observable<BaseResponse<List<LevMenusResponse>>> getLevMenus();
    /**
     * Filters by a type string, whereas getProblemTypes returns ProblemType objects.
     */
    Observable<BaseResponse<List<ProblemResponse>>> getProblemsByType(String type);

    Observable<BaseResponse> reportQuestion(int contentId,String content);

    Observable<BaseResponse<List<ProblemType>>> getProblemTypes();
}
