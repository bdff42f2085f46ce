/*
 * Model contract for questions and answers with fourteen requests, each returning an RxJava
 * Observable. It covers list and content queries, a count query and configuration. It also has
 * actions to follow, collect, praise, answer, reply to or delete, plus one call that returns a
 * generated code string.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryConfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionModel2 extends IModel {
    Observable<BaseResponse<List<ProduceResponse.ContentResponse>>> queryContents(int menuId);

    Observable<BaseResponse> deleteQuestion(int questionId);

    Observable<BaseResponse> followQuestion(int messageRob);

    Observable<BaseResponse> submitAnswer(int rewardNum, int questionId, int anonymous);

    Observable<BaseResponse> replyQuestion(int answerId, int questionId);

    Observable<BaseResponse> deleteAnswer(int answerId);

    Observable<BaseResponse> collectQuestion(int questionId);

    Observable<BaseResponse> cancelCollect(int questionId);

    Observable<BaseResponse> praiseQuestion(int answerId,int praiseFlag);

    /**
     * Emits the count inside a BaseResponse typed to Integer.
     */
    Observable<BaseResponse<Integer>> getQuestionCount(int type,int collectFlag);

    /**
     * Unlike queryQuestionList, which takes only a menu id and returns typed QuestionInfo items,
     * this takes paging values and a content string and returns a BaseResponse with no type
     * argument.
     */
    Observable<BaseResponse> queryQuestions(int menuId,int pageSize,int pageNum,String content);//查询问题列表
    Observable<BaseResponse<String>> generateCode(int questionId,String answer,String wechat,int anonymous);

    Observable<BaseResponse<List<QuestionInfo>>> queryQuestionList(int menuId);


    Observable<BaseResponse<List<QueryConfResponse>>> queryConfig();
}
