/*
 * Declares the Retrofit endpoints used while studying content: completion and learning-time
 * records, favorites, footprints, read records and their durations, share records, course lists
 * and signup configurations. Each posts a HashMap body through the configured converter and
 * returns an RxJava Observable that makes the call on subscription. deleteColumnFavorite here
 * posts to the same path as the LearnApi method of that name, so either interface removes the same
 * kind of favorite. addInsideReadRecord yields an Integer and updateInsideReadTime takes a map,
 * and any link between those two calls is left to the callers.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.QueryConfResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.QuestionInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The column favorite calls and addFavorites use different path prefixes, so they are separate
 * endpoints even though all three are described as favorites.
 */
public interface StudyApi {

    /**
     * 考试视频
     */
    //课程中文档视频 的 添加课程阅读记录
    @POST("/tl/archives/addCompleteCourse")
    Observable<BaseResponse> addCompleteCourse(@Body HashMap<String, Object> map);
    //添加收藏
    @POST("/column/columnFavorit")
    Observable<BaseResponse> addColumnFavorite(@Body HashMap<String, Object> map);
    //取消收藏
    @POST("/column/columnDelFavorit")
    Observable<BaseResponse> deleteColumnFavorite(@Body HashMap<String, Object> map);
    //添加足迹/浏览/作业(考试卷)记录
    @POST("/tolearnFootprint/addFootprint")
    Observable<BaseResponse> addFootprint(@Body HashMap<String, Object> map);
    //精选课程查询
    @POST("/toLearnView/queryByProductIdList")
    Observable<BaseResponse<List<ProduceResponse.ContentResponse>>> queryByProductIdList(@Body HashMap<String, Object> map);
    //课程中文档视频列表
    @POST("/toLearnView/queryVideoCourseViewDetail")
    Observable<BaseResponse<List<QuestionInfo>>> queryVideoCourseViewDetail(@Body HashMap<String, Object> map);
    //浏览记录
    @POST("/toLearnBrowse/addInsideReadRecord")
    Observable<BaseResponse<Integer>> addInsideReadRecord(@Body HashMap<String, Object> map);
    //浏览记录阅读时间更新
    @POST("/toLearnBrowse/updateInsideReadTime")
    Observable<BaseResponse> updateInsideReadTime(@Body HashMap<String, Object> map);
    //课程中文档视频 的 学习档案记时
    @POST("/tl/archives/addLearnTime")
    Observable<BaseResponse> addLearnTime(@Body HashMap<String, Object> map);
    //阅读记录分享
    @POST("/toLearnBrowse/addShareRecord")
    Observable<BaseResponse<String>> addShareRecord(@Body HashMap<String, Object> map);
    //添加收藏
    @POST("/tolearnFootprint/addFavorites")
    Observable<BaseResponse> addFavorites(@Body HashMap<String, Object> map);
    //查询课程参与报名
    @POST("/tl/archives/timeConf/query/queryConfList")
    Observable<BaseResponse<List<QueryConfResponse>>> queryConfList(@Body HashMap<String, Object> map);

}
