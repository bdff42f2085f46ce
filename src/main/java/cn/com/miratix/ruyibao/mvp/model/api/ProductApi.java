/*
 * Declares Retrofit POST endpoints for product data: listings, menus and interaction data,
 * favorites, product detail and jump URLs, protection-plan custom fields, daily share reporting,
 * expiration reminders, and the renewal flow from info and token lookup to saving an unpaid order.
 * A request goes out either as a BaseRequest object or as a key-value map. A response comes back
 * either inside the generic BaseResponse envelope or as a dedicated type such as
 * BaseMsgDataResponse, ProduceResponse, or one of the renewal and collection types. Nothing is
 * sent until a returned Observable is subscribed.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.BaseRenewalOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RenewalInfoResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderData;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CollectionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResColumnResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckPayOrderResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalCheckShareResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Every method except the two productCustomerData queries sends an Accept: application/json
 * header, and those two rely on the shared client setup for Accept. List and menu queries take a
 * BaseRequest object, while the other calls take a map whose keys the caller supplies.
 */
public interface ProductApi {

    /**
     * 查询是否收藏
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/proCollect/queryProCollectionList")
    Observable<BaseResponse<ProduceResponse.ProduceResponseDto>> queryProCollectionList(@Body Map<String, Object> params);

    /**
     * 返回产品信息
     *
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryProducts")
    Observable<BaseMsgDataResponse> queryProducts(@Body BaseRequest request);

    /**
     * 新品推荐
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryNewProducts")
    Observable<ProduceResponse> queryNewProducts(@Body BaseRequest request);

    /**
     * 推荐产品
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryRecommendProducts")
    Observable<ProduceResponse> queryRecommendProducts(@Body BaseRequest request);

    /**
     * 添加收藏
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/microShop/favorite")
    Observable<BaseResponse> favorite(@Body Map<String, Object> params);

    /**
     * 取消收藏
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/microShop/deleteFromProDetail")
    Observable<BaseResponse> deleteFromProDetail(@Body Map<String, Object> params);

    /**
     * 返回产品一级目录
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryOneLevMenus")
    Observable<BaseMsgDataResponse> queryOneLevMenus(@Body BaseRequest request);

    /**
     * 查询互动信息
     * @param request
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryMutualDatas")
    Observable<BaseMsgDataResponse> queryMutualDatas(@Body BaseRequest request);

    /**
     * Returns BaseRenewalOrderResponse directly instead of a BaseResponse wrapper, so the caller
     * reads the renewal order result through that type's own fields. The params map is free-form.
     */
    @Headers({"Accept: application/json"})
    @POST("/insureRenewalDetail/queryRenewalOrder")
    Observable<BaseRenewalOrderResponse> queryRenewalOrder(@Body Map<String, Object> params);

    /**
     * Posts under /proCollect, like queryProCollectionList, whereas favorite and
     * deleteFromProDetail post under /microShop. It answers with CollectionResponse instead of the
     * BaseResponse envelope.
     */
    @Headers({"Accept: application/json"})
    @POST("/proCollect/updateProCollectionStatus")
    Observable<CollectionResponse> updateProCollectionStatus(@Body Map<String, Object> params);

    /**
     * Unlike queryProducts, which returns a raw BaseMsgDataResponse, this call parameterizes it
     * with ProResponseDto, so the detail payload arrives typed. The body must be a HashMap, and
     * the path sits under /lifeProDetail.
     */
    @Headers({"Accept: application/json"})
    @POST("/lifeProDetail/queryProDetail")
    Observable<BaseMsgDataResponse<ProResponseDto>> queryProDetail(@Body HashMap<String, Object> params);

    /**
     * 根据险种代码查询UUID
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/comparison/queryUUIDByRiskCode")
    Observable<BaseResponse> queryUUIDByRiskCode(@Body Map<String, Object> params);

    /**
     * 返回产品跳转的Url
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/productList/queryProJumpUrl")
    Observable<BaseResponse<String>> queryProJumpUrl(@Body Map<String, Object> params);

    /**
     * 获取续保查询Token
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/insureRenewal/getRenewalCheckInfoQueryToken")
    Observable<BaseResponse<RenewalCheckShareResponse>> getRenewalCheckInfoQueryToken(@Body Map<String, Object> params);

    /**
     * 保障计划查询，产品自定义字段
     * @param params
     * @return
     */
    @POST("/productCustomerData/queryProductDataByProduct")
    Observable<BaseResponse<List<ProResColumnResponse>>> queryProductDataByProduct(@Body HashMap<String,Object> params);

    /**
     * 保障计划明细，产品自定义字段详情
     * @param params
     * @return
     */
    @POST("/productCustomerData/queryProductDataDetailByProduct")
    Observable<BaseResponse<List<ProResColumnResponse>>> queryProductDataDetailByProduct(@Body HashMap<String,Object> params);

    /**
     * 上报每日分享
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/member/shareDaily")
    Observable<BaseResponse> shareDaily(@Body Map<String, Object> params);

    /**
     *
     * 到期提醒
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/renewal/policyExpirationRemind/query")
    Observable<BaseResponse<ExpirationReminderData>> queryPolicyExpirationRemind(@Body Map<String, Object> params);

    /**
     * 查询续保信息
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/insureRenewal/queryRenewalInfo")
    Observable<BaseResponse<RenewalInfoResponse>> queryRenewalInfo(@Body Map<String, Object> params);

    /**
     * 保存续保待支付订单
     * @param params
     * @return
     */
    @Headers({"Accept: application/json"})
    @POST("/insureRenewal/saveWaitPayOrder")
    Observable<BaseResponse<RenewalCheckPayOrderResponse>> saveWaitPayOrder(@Body Map<String, Object> params);
}
