/*
 * Forwards each login-screen action unchanged to a LoginApi endpoint. The caller's LoginRequest is
 * the only input: nothing is read from application or added to it, so the caller must fill every
 * field the endpoint needs. The sms code, sms login and phone-info lookups map to sendSmsCaptcha,
 * login and getMemberName.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LoginModel3;
import cn.com.miratix.ruyibao.mvp.model.api.LoginApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LoginResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LoginModel extends BaseModel implements LoginModel3 {
    Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SmsResponse> requestSmsCode(LoginRequest request) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).sendSmsCaptcha(request);
    }

    @Override
    public Observable<LoginResponse> loginWithSms(LoginRequest request) {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).login(request);
    }

    @Override
    public Observable<BaseResponse<PhoneInfo>> getPhoneInfo(LoginRequest request) {
        // Only this lookup wraps its payload in BaseResponse; the two login calls return
        // LoginResponse directly.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).getMemberName(request);
    }

    @Override
    public Observable<LoginResponse> loginWithPassword(LoginRequest request) {
        // loginWithPassword reaches the linkMobile endpoint, and its reply is a LoginResponse just
        // like the sms login.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).linkMobile(request);
    }

    @Override
    public Observable<BaseResponse> register(LoginRequest request) {
        // register reaches recoverPassword and yields a plain BaseResponse with no typed payload.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).recoverPassword(request);
    }

    @Override
    public void onDestroy() {
        // There is nothing of this model's own to release, so only BaseModel cleanup runs.
        super.onDestroy();
    }

}
