/*
 * Declares the Retrofit endpoints for the learning area: category menus and columns, view lists,
 * study archives, footprints and favorites, message-board questions, and read-state updates. Each
 * method sends its HashMap as the POST body, serialized by the configured converter. Each returns
 * an RxJava Observable, and Retrofit's RxJava 2 adapter makes the call only when that Observable
 * is subscribed. Replies are read as BaseResponse, typed with the payload where one is expected
 * and left raw where the caller needs only the status. Every path starts with a slash, so Retrofit
 * resolves it against the host root of the base URL and drops any path segment the base URL
 * carries.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ProblemType;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchColumnsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.BranchOneLev;
import cn.com.miratix.ruyibao.mvp.model.entity.response.branch.FootTrackResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.study.StudyResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The interface does not fix the keys of any body map, so the caller must supply the field names
 * the server expects. A map with wrong or missing keys still compiles and is still sent.
 */
public interface LearnApi {

    // 查询分类

    @POST("/toLearnView/queryAllLev")
    Observable<BaseResponse<List<LevMenusResponse>>> queryAllLev(@Body HashMap<String, Object> hashMap);

    // 查询左侧分类名称列表

    @POST("/column/queryOnelevList")
    Observable<BaseResponse<List<BranchOneLev>>> queryOnelevList(@Body HashMap<String, Object> hashMap);

    // 分类的有列

    @POST("/column/queryColumns")
    Observable<BaseResponse<List<BranchColumnsResponse>>> queryColumns(@Body HashMap<String, Object> hashMap);

    // 左侧三级目录

    @POST("/toLearnView/initViewList")
    Observable<BaseResponse<List<QuestionResponseDto>>> initViewList(@Body HashMap<String, Object> hashMap);

    // 查询列表的二、三的内容

    @POST("/commonproblems/queryViewList")
    Observable<BaseResponse<QuestionResponse>> queryViewList(@Body HashMap<String, Object> hashMap);

    // 修改产品收藏状态

    @POST("/proCollect/updateProCollectionStatus")
    Observable<BaseResponse> updateProCollectionStatus(@Body HashMap<String, Object> hashMap);

    // 取消收藏

    @POST("/column/columnDelFavorit")
    Observable<BaseResponse> deleteColumnFavorite(@Body HashMap<String, Object> hashMap);

    // 取消轮播点

    @POST("/column/cleanNoRead")
    Observable<BaseResponse> cleanColumnNoRead(@Body HashMap<String, Object> hashMap);

    // 查询学习档案的信息

    @POST("/tl/archives/queryArchivesInfo")
    Observable<BaseResponse<StudyResponse>> queryArchivesInfo(@Body HashMap<String, Object> hashMap);

    // 查询足迹与收藏

    @POST("/tolearnFootprint/queryFootprints")
    Observable<BaseResponse<List<FootTrackResponse>>> queryFootprints(@Body HashMap<String, Object> hashMap);
    /**
     * Shares the footprint path prefix, the request shape and the List<FootTrackResponse> reply
     * type with queryFootprints, so both lists parse into the same element type and only the path
     * tells them apart.
     */
    @POST("/tolearnFootprint/queryFavorites")
    Observable<BaseResponse<List<FootTrackResponse>>> queryFavorites(@Body HashMap<String, Object> hashMap);

    // 新增提问

    @POST("/messageboardSubmit/submitProblem")
    Observable<BaseResponse> submitProblem(@Body HashMap<String, Object> hashMap);

    // 查询问题类型

    @POST("/messageboardConf/queryProblemTypes")
    Observable<BaseResponse<List<ProblemType>>> queryMessageProblemTypes(@Body HashMap<String, Object> hashMap);
    /**
     * Unlike queryMessageProblemTypes above, this call parses its types into LevMenusResponse, the
     * same element type as queryAllLev, rather than ProblemType. The two problem-type lists are
     * therefore not interchangeable.
     */
    @POST("/commonproblems/queryProblemTypes")
    Observable<BaseResponse<List<LevMenusResponse>>> queryCommonProblemTypes(@Body HashMap<String, Object> hashMap);

    // 查询历史提问

    @POST("/messageboardHistory/queryHistoryProblems")
    Observable<BaseResponse<List<ProblemResponse>>> queryHistoryProblems(@Body HashMap<String, Object> hashMap);
    /**
     * Takes the same body shape and parses the same ProblemResponse list as queryHistoryProblems.
     * Only the path differs between the two calls.
     */
    @POST("/messageboardHistory/queryNoReadHistoryProblems")
    Observable<BaseResponse<List<ProblemResponse>>> queryNoReadHistoryProblems(@Body HashMap<String, Object> hashMap);
    /**
     * The count is typed as a boxed Integer, so it may be null. Check it before unboxing it to an
     * int.
     */
    @POST("/messageboardHistory/queryNoReadProblemsCount")
    Observable<BaseResponse<Integer>> queryNoReadProblemsCount(@Body HashMap<String, Object> hashMap);

    // 消息及提问的状态改变

    @POST("/messageboardHistory/updateProblemsToRead")
    Observable<BaseResponse> updateProblemsToRead(@Body HashMap<String, Object> hashMap);

    // 取消收藏

    @POST("/tolearnFootprint/cancelFavorites")
    Observable<BaseResponse> cancelFavorites(@Body HashMap<String, Object> hashMap);

    // 清除未读消息

    @POST("/toLearnView/cleanNoRead")
    Observable<BaseResponse> cleanNoRead(@Body HashMap<String, Object> hashMap);

}
