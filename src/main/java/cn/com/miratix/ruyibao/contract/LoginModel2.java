/*
 * Declares login-related remote operations as Observables. These cover third-party authorization
 * listing, SMS login and code sending, account check and binding, push setting load and update,
 * cache clearing, third-party unbinding and a detail save. The three SMS calls return a bare
 * SmsResponse rather than the BaseResponse wrapper the others use.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface LoginModel2 extends IModel {

    Observable<BaseResponse<List<ThreeAuthorizationInfo>>> loadThirdAuthorization();

    Observable<SmsResponse> loginBySms(LoginRequest request);

    Observable<SmsResponse> sendLoginSms(String phoneNum, String state);

    /**
     * Takes a caller-supplied url and a preformatted params string, unlike sendLoginSms, which
     * takes a phone number and a state.
     */
    Observable<SmsResponse> sendSmsCode(String url, String params);

    Observable<BaseResponse> checkAccount(String params);

    Observable<BaseResponse> bindAccount(String url, String params, String password);

    Observable<BaseResponse<PushMsgSettingInfo>> loadPushSetting();

    Observable<BaseResponse> updateSmsNotify(int id, int switchOff);

    Observable<BaseResponse> clearCache();

    Observable<BaseResponse> unbindThirdParty(int accountId);

    Observable<BaseResponse> saveDetails(int h5IsFront, String memberId, String coachImg,
                                         String coachTitle, int coachType);


}
