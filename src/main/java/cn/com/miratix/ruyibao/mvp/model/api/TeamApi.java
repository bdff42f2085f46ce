/*
 * Declares Retrofit calls for customer records, team and growth performance, recommendations and
 * renewal reminders. Each posts a map body and returns an RxJava Observable. Replies use three
 * envelopes: BaseResponse for member and team data, CustomerManagerResponse for customer lookups,
 * and BaseMsgDataResponse for renewal reminders. Both customer list calls parse into a
 * LinkedHashMap of string keys to customer lists.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyResultResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MyTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.RecommendResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.BaseMsgDataResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TeamApi {

    @POST("/customer/editCustomer")
    Observable<BaseResponse> editCustomer(@Body HashMap<String, Object> map);

    @POST("/member/getRecommendsV20")
    Observable<BaseResponse<RecommendResponse>> getRecommends(@Body Map<String, String> map);

    @POST("/member/managerViewDisplay")
    Observable<BaseResponse<BredIconResponse>> managerViewDisplay(@Body Map<String, Object> map);

    /**
     * Declaring LinkedHashMap makes the converter build that map type, so iterating the map
     * follows the order in which keys were read from the reply.
     */
    @POST("/customer/getCustomersScreen")
    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> getCustomersScreen(@Body HashMap<String, Object> map);

    /**
     * Returns the same grouped shape as getCustomersScreen but takes a string-valued map, so any
     * filter values must be passed as strings.
     */
    @POST("/customer/getCustomers")
    Observable<CustomerManagerResponse<LinkedHashMap<String, List<CustomerResponseDto>>>> getCustomers(@Body Map<String, String> map);

    @POST("/member/getDiffRecommendsV20")
    Observable<BaseResponse<RecommendResponse>> getDiffRecommends(@Body Map<String, String> map);

    @POST("/member/getGrowTeamPerformance")
    Observable<BaseResponse<BredTeamResponse>> getGrowTeamPerformance(@Body Map<String, Object> map);

    @POST("/member/getTeamMemberPerformance")
    Observable<BaseResponse<MyTeamResponse>> getTeamMemberPerformance(@Body Map<String, Object> map);

    @POST("/member/getPerformance")
    Observable<BaseResponse<MyResultResponse>> getPerformance(@Body Map<String, Object> map);

    @POST("/member/getPartnerMinDate")
    Observable<BaseResponse<BredIconResponse>> getPartnerMinDate(@Body Map<String, Object> map);

    @POST("/member/searchTeams")
    Observable<BaseResponse<MyTeamResponse>> searchTeams(@Body Map<String, String> map);

    /**
     * Uses BaseMsgDataResponse instead of BaseResponse, so this reply is unwrapped through a
     * different envelope type from the other calls here.
     */
    @POST("/renReminder/queryRenReminder")
    Observable<BaseMsgDataResponse<RenewalResponse>> queryRenReminder(@Body HashMap<String, Object> map);

    @POST("/member/getGrowTeam")
    Observable<BaseResponse<BredTeamResponse>> getGrowTeam(@Body Map<String, Object> map);

    /**
     * Uses the same CustomerManagerResponse envelope as the list calls, but with a single
     * CustomerResponseDto as its payload instead of a grouped map.
     */
    @POST("/customer/getCustomerInfo")
    Observable<CustomerManagerResponse<CustomerResponseDto>> getCustomerInfo(@Body HashMap<String, Object> map);

    @POST("/customer/deleteCustomer")
    Observable<BaseResponse> deleteCustomer(@Body HashMap<String, Object> map);

    @POST("/member/getTeamPerformance")
    Observable<BaseResponse<MyResultResponse>> getTeamPerformance(@Body Map<String, Object> map);

    @POST("/member/getTeams20")
    Observable<BaseResponse<MyTeamResponse>> getTeams(@Body Map<String, Object> map);
}
