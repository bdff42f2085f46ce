/*
 * Declares the Retrofit endpoints for bank cards and withdrawal: listing, binding and unbinding
 * cards, supported banks, card-ownership lookup, withdrawal info, SMS captcha, margin account
 * details, and setting, changing and checking withdrawal and transaction passwords. Each posts a
 * map body and returns an RxJava Observable. Most replies use BaseResponse. The exceptions are
 * getWithdrawInfo, which is read through BaseRecordResponse, and getBankAscription, which is read
 * straight into BankAscriptionResponse, so those two are unwrapped with their own accessors.
 */
package cn.com.miratix.ruyibao.mvp.model.api;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SupportBankCardResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.CashDepositResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BankAscriptionResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.BaseRecordResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithDrawUserResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.withdraw.WithdrawRecordResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A body typed Map<String, String> accepts only text values, while Map<String, Object> also lets
 * callers pass numbers or nested values. verifyTransactionPassword alone requires a HashMap. Calls
 * returning a raw BaseResponse, such as isSetWithdrawPassword, carry no typed payload, so callers
 * read only the wrapper's own fields.
 */
public interface WithdrawApi {

    //查询银行卡列表
    @POST("/account/memberBankList")
    Observable<BaseResponse<List<WithDrawUserResponse>>> getMemberBankList(@Body Map<String, String> map);

    //添加银行卡
    @POST("/account/bindBankCard")
    Observable<BaseResponse> bindBankCard(@Body Map<String, Object> map);

    //解绑银行卡
    @POST("/account/unBindBankCard")
    Observable<BaseResponse> unbindBankCard(@Body Map<String, Object> map);

    //查询支持的银行
    @POST("/account/supportBank")
    Observable<BaseResponse<List<SupportBankCardResponse>>> getSupportBank(@Body Map<String, String> map);

    //查询是否设置密码
    @POST("/account/isSetWithdrawPassword")
    Observable<BaseResponse> isSetWithdrawPassword(@Body Map<String, String> map);

    //提现界面
    @POST("/withdraw/getWithdrawInfo")
    Observable<BaseRecordResponse<WithdrawRecordResponse>> getWithdrawInfo(@Body Map<String, Object> map);

    //发送短信验证码
    @POST("/pub/sendSMCaptcha")
    Observable<BaseResponse> sendSmsCaptcha(@Body Map<String, Object> map);

    //修改提现密码
    @POST("/account/modifyWithdrawPassword")
    Observable<BaseResponse> modifyWithdrawPassword(@Body Map<String, String> map);

    //校验提现密码
    @POST("/withdraw/checkWithdrawPassword")
    Observable<BaseResponse> checkWithdrawPassword(@Body Map<String, Object> map);

    //查询保证金等数据
    @POST("/member/marginAccountDetail")
    Observable<BaseResponse<CashDepositResponse>> getMarginAccountDetail(@Body Map<String, Object> map);

    //查询银行卡归属
    @POST("/pub/bankAscription")
    Observable<BankAscriptionResponse> getBankAscription(@Body Map<String, String> map);

    //校验交易密码
    @POST("/account/verify/verifyTransactionPassword")
    Observable<BaseResponse> verifyTransactionPassword(@Body HashMap<String, String> hashMap);

}
