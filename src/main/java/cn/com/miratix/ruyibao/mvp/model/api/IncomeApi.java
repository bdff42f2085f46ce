/*
 * Declares Retrofit calls that POST a map of string keys and string values to member income paths
 * and return each reply as an RxJava Observable of a BaseResponse envelope. The service fee,
 * promotion income and not-yet-active service fee calls share the NoLifeResponse list type, while
 * the commission list and commission detail calls use life insurance types.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.MyIncomeResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IncomeApi {

    @POST("/member/serviceFee")
    Observable<BaseResponse<List<NoLifeResponse>>> getServiceFee(@Body Map<String, String> map);

    /**
     * Unlike the other calls here, this parameter is declared as HashMap, so a caller holding only
     * a Map reference must copy or cast it first.
     */
    @POST("/member/commission")
    Observable<BaseResponse<List<LifeInsuranceResponse>>> getCommission(@Body HashMap<String, String> map);

    @POST("/member/promotionIncome")
    Observable<BaseResponse<List<NoLifeResponse>>> getPromotionIncome(@Body Map<String, String> map);

    @POST("/member/notActiveServiceFee")
    Observable<BaseResponse<List<NoLifeResponse>>> getNotActiveServiceFee(@Body Map<String, String> map);

    @POST("/member/cumulativeIncome")
    Observable<BaseResponse<MyIncomeResponse>> getCumulativeIncome(@Body Map<String, String> map);

    @POST("/member/commissionDetail")
    Observable<BaseResponse<LifeInsuranceDetailResponse>> getCommissionDetail(@Body Map<String, String> map);
}
