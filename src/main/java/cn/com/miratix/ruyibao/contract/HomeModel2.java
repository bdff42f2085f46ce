/*
 * Model contract for the home screen's remote calls, and each call returns an RxJava Observable.
 * Most results come wrapped in BaseResponse, typed where a payload is expected and raw where only
 * the envelope matters. getNotifications is the one call that returns its own response type
 * directly instead of through BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;

import io.reactivex.Observable;

import java.util.List;

public interface HomeModel2 extends IModel {

    Observable<BaseResponse<HomeResponse>> getHome();


    /**
     * Takes a HomeRequest, unlike getHome, yet yields the same HomeResponse payload type.
     */
    Observable<BaseResponse<HomeResponse>> getHomeData(HomeRequest requestBean);

    Observable<BaseResponse> queryHomeStatus();

    /**
     * 获取消息列表
     */
    Observable<NotifyCationResponse> getNotifications(BaseRequest requestBean);

    /**
     * The id here is a String, while submitFeedback and submitApplication take their messageId as
     * an int.
     */
    Observable<BaseResponse> readNotification(String id);

    /**
     * 提交意见反馈
     */
    Observable<BaseResponse> submitFeedback(int messageId, int score, int type, String suggestion);

    /**
     * 立即申请
     */
    Observable<BaseResponse> submitApplication(int type, String name, String phone, String policyNum, int messageId);


    Observable<BaseResponse> refreshHome();


    /**
     * Banner items are typed only as List<Object>, so each element must be cast or converted
     * before use.
     */
    Observable<BaseResponse<List<Object>>> getBannerList();

    /**
     * 首页轮播文本
     */
    Observable<BaseResponse<ShuffTextResponse>> getShuffText();


    Observable<BaseResponse> clearHomeCache();

}
