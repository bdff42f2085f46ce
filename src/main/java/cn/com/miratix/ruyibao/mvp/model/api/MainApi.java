/*
 * Declares the Retrofit calls behind the home page, member profile, micro shop, poster, partner
 * and capital features. Each returns an RxJava Observable, so no request is sent until a
 * subscriber attaches, and each new subscription sends the request again. Most bodies are maps;
 * BaseRequest and HomeRequest objects serve two calls, and the partner list takes no body. Replies
 * are parsed into a BaseResponse envelope, into a SameBaseResponse, or straight into a dedicated
 * type such as MemberInfo or ProduceResponse. Only some methods add a per-method Accept:
 * application/json header.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SameBaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.SmallShopInviteFlagResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.HomeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.NotifyCationResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PostResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShuffTextResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.YearStoryResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MainApi {

    /**
     * Parses the reply directly into MemberInfo instead of a BaseResponse envelope.
     */
    @Headers("Accept: application/json")
    @POST("/oauth/getMemberInfo")
    Observable<MemberInfo> getMemberInfo(@Body HashMap<String, Object> map);

    /**
     * This is the only map body in this interface typed to String values, so any non-string
     * entries must be converted before posting.
     */
    @Headers("Accept: application/json")
    @POST("/app/update")
    Observable<BaseResponse<VersionResponse>> updateApp(@Body HashMap<String, String> map);

    @Headers("Accept: application/json")
    @POST("/memNotification/queryNoReadMsgCount")
    Observable<NotifyCationResponse> queryUnreadMsgCount(@Body BaseRequest request);

    /**
     * A LinkedHashMap body keeps its keys in insertion order when the converter iterates it, so
     * the serialized fields appear in the order the caller put them. The same holds for
     * getManagerTitle and getTips.
     */
    @Headers("Accept: application/json")
    @POST("/homePage/cancelTip")
    Observable<BaseResponse> cancelTip(@Body LinkedHashMap<String, Object> request);

    @Headers("Accept: application/json")
    @POST("/guide/checkGuidePage")
    Observable<GuideResponse> checkGuidePage(@Body HashMap<String, Object> map);

    @Headers("Accept: application/json")
    @POST("/homePage/getHomePageInfo")
    Observable<BaseResponse<HomeResponse>> getHomePageInfo(@Body HomeRequest request);


    /**
     * From here on, calls carry no per-method Accept header, except getCapital and getPointsInfo,
     * which add it again.
     */
    @POST("/carInsurance/queryJumpUrl")
    Observable<BaseResponse> queryCarInsuranceUrl(@Body HashMap<String, Object> m);

    @POST("/productvs/lm/queryVsUrl")
    Observable<BaseResponse> queryVsUrl(@Body HashMap<String, Object> m);

    @POST("/account/isSetWithdrawPassword")
    Observable<BaseResponse> isWithdrawPasswordSet(@Body HashMap<String, Object> m);

    @POST("/poster/queryHotPosterPictures")
    Observable<BaseResponse<PostResponse>> queryHotPosterPictures(@Body HashMap<String, Object> m);

    @POST("/member/getManagerTitle")
    Observable<BaseResponse<ManagerResponse>> getManagerTitle(@Body LinkedHashMap<String, Object> map);

    @POST("/microShop/getInviteFlag")
    Observable<BaseResponse<SmallShopInviteFlagResponse>> getInviteFlag(@Body Map<String, Object> map);

    /**
     * Takes no arguments, so Retrofit posts an empty request body.
     */
    @POST("/partner/queryAll")
    Observable<BaseResponse<List<CooperCompanyResponse>>> queryAllPartners();

    @POST("/member/getPracticingCertificate")
    Observable<CertificateResponse> getPracticingCertificate(@Body HashMap<String, Object> map);

    @POST("/homePage/getTips")
    Observable<BaseResponse<HomeResponse>> getTips(@Body LinkedHashMap<String, Object> map);

    /**
     * Returns a SameBaseResponse wrapping the nested ProduceResponseDto type. The
     * queryMicroShopList call below instead parses its reply straight into the outer
     * ProduceResponse.
     */
    @POST("/microShop/searchProducts")
    Observable<SameBaseResponse<ProduceResponse.ProduceResponseDto>> searchProducts(@Body Map<String, Object> map);


    @POST("/microShop/queryMircoShopList")
    Observable<ProduceResponse> queryMicroShopList(@Body Map<String, Object> map);

    @POST("/homeWork/getMemberInfoStatus")
    Observable<BaseResponse> getMemberInfoStatus(@Body Map<String, Object> map);

    /**
     * The payload is a list of plain Objects, so each entry arrives in whatever form the converter
     * gives an untyped value, and callers must cast or inspect it.
     */
    @POST("/account/memberBankList")
    Observable<BaseResponse<List<Object>>> getMemberBankList(@Body HashMap<String, Object> map);

    /**
     * Declares a String payload, so the envelope's payload is parsed as a plain string.
     */
    @POST("/share/saveShareRecord")
    Observable<BaseResponse<String>> saveShareRecord(@Body Map<String, Object> map);

    @Headers("Accept: application/json")
    @POST("/member/getCapital")
    Observable<BaseResponse<CapitalResponse>> getCapital(@Body HashMap<String, Object> map);

    @POST("/member/getAngelLevel")
    Observable<BaseResponse<HonorResponse>> getAngelLevel(@Body Map<String, Object> map);

    @POST("/productList/getPreSearchContents")
    Observable<BaseResponse> getPreSearchContents(@Body Map<String, Object> map);

    @POST("/microShop/modifyInviteFlag")
    Observable<BaseResponse> modifyInviteFlag(@Body Map<String, Object> map);

    @POST("/microShop/delete")
    Observable<BaseResponse> deleteMicroShop(@Body Map<String, Object> map);

    @Headers("Accept: application/json")
    @POST("/member/pointsInfo")
    Observable<BaseResponse<DingDouResponse>> getPointsInfo(@Body HashMap<String, Object> map);

    @POST("/storyYear/query")
    Observable<BaseResponse<YearStoryResponse>> queryYearStory(@Body Map<String, Object> map);

    @POST("/marketMessage/queryMarketMsg")
    Observable<BaseResponse<ShuffTextResponse>> queryMarketMessage(@Body HashMap<String, Object> map);

    /**
     * Uses the raw BaseResponse, as the URL queries above do, so the payload has no declared type.
     */
    @POST("/damaicheng/jumpDmcUrl")
    Observable<BaseResponse> jumpDmcUrl(@Body Map<String, Object> map);
}
