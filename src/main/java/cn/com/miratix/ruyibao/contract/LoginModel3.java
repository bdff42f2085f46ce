/*
 * Model contract for login and registration calls, and each one takes a LoginRequest. The password
 * and SMS logins both emit a LoginResponse directly, and the SMS code request emits an
 * SmsResponse. Only register and getPhoneInfo go through the BaseResponse wrapper.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;

import io.reactivex.Observable;

public interface LoginModel3 extends IModel {

    /**
     * 手机号密码登录
     */
    Observable<LoginResponse> loginWithPassword(LoginRequest request);

    /**
     * 注册
     */
    Observable<BaseResponse> register(LoginRequest loginBeanReq);

    /**
     * 发送短信验证码
     */
    Observable<SmsResponse> requestSmsCode(LoginRequest request);

    /**
     * 使用手机号和短信验证码登录
     */
    Observable<LoginResponse> loginWithSms(LoginRequest request);

    /**
     * 获取手机号相關信息
     */
    Observable<BaseResponse<PhoneInfo>> getPhoneInfo(LoginRequest loginRequest);
}
