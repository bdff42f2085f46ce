/*
 * Account setting operations spread over AccountApi, LoginApi and MessageApi. Most methods put the
 * account id and access token, read through StatusUtils, into a map. Several also read the stored
 * "userphone" value through DataHelper from the application field. saveDetails is different: it
 * fills a StartEventRequest with device, app and network data and sets one event flag chosen by
 * type. Each method returns the observable from one endpoint.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.LoginModel2;
import cn.com.miratix.ruyibao.mvp.model.api.AccountApi;
import cn.com.miratix.ruyibao.mvp.model.api.LoginApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.LoginRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SmsResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * @描述:我的设置model
 */
public class MySettingModel extends BaseModel implements LoginModel2 {

    Gson gson;
    Application application;

    public MySettingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> unbindThirdParty(int oauthId) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        // oauthId identifies which third-party binding to remove.
        params.put("oauthId",oauthId);
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).unbindThirdAuth(params);
    }

    @Override
    public Observable<BaseResponse> updateSmsNotify(int bit1,int bit2) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        // bit1 maps to systemNotifyStatus and bit2 to teamNotifyStatus.
        params.put("systemNotifyStatus",bit1);
        params.put("teamNotifyStatus",bit2);
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).saveMessagePushSettings(params);
    }

    @Override
    public Observable<BaseResponse> bindAccount(String captchaSource,String captchaTarget,String sCaptcha) {
        HashMap<String,Object> params = new HashMap<>();
        // The old mobile comes from the stored userphone value, defaulting to an empty string.
        // captchaSource is sent as the old captcha, captchaTarget as the new mobile, and sCaptcha
        // as the new captcha.
        params.put("oldMobile", com.jess.arms.utils.DataHelper.getStringOrDefault(application,"userphone",""));
        params.put("newMobile",captchaTarget);
        params.put("oldSCaptcha",captchaSource);
        params.put("newSCaptcha",sCaptcha);
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));

        return mRepositoryManager.obtainRetrofitService(LoginApi.class).changeMobile(params);
    }

    @Override
    public Observable<SmsResponse> loginBySms(LoginRequest request) {

        // The request object is passed unchanged to sendSmsCaptcha.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).sendSmsCaptcha(request);
    }

    @Override
    public Observable<BaseResponse<PushMsgSettingInfo>> loadPushSetting() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));

        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getMessagePushSettingsInfo(params);
    }

    @Override
    public Observable<SmsResponse> sendSmsCode(String captcha, String availebleMobile) {
        HashMap<String,Object> params = new HashMap<>();
        // Calls modifyPassword. The stored phone is sent as mobile, and the second argument is
        // sent as password.
        params.put("mobile", com.jess.arms.utils.DataHelper.getStringOrDefault(application,"userphone",""));
        params.put("sCaptcha",captcha);
        params.put("password",availebleMobile);
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).modifyPassword(params);
    }

    @Override
    public Observable<BaseResponse> clearCache() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        // Sends only the credentials to the logout endpoint.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).logout(params);
    }

    @Override
    public Observable<BaseResponse> saveDetails(int type,String pageName,String pageTitle,String elementName,int elementId) {
        StartEventRequest request = new StartEventRequest();

        request.setType(type);

        request.setPageName(pageName);
        request.setPageTitle(pageTitle);

        // mobile uses getString with no default, unlike the getStringOrDefault calls elsewhere in
        // this class.
        request.setMobile(com.jess.arms.utils.DataHelper.getString(application,"userphone"));
        request.setOs("AndroidOS");
        request.setRecommender("");
        request.setBusiOrg(com.jess.arms.utils.DataHelper.getStringOrDefault(application,"busiOrg",""));
        request.setOsVersion(com.jess.arms.utils.NetworkTypeUtils.getInstance().getOsVersion());
        request.setNetType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getNetworkType(application));
        request.setAccoountId(StatusUtils.getAccountId(application));
        // This second setBusiOrg replaces the value set above, so the getString result is what
        // gets sent.
        request.setBusiOrg(com.jess.arms.utils.DataHelper.getString(application,"busiOrg"));
        request.setAppVersion(com.jess.arms.utils.AppUtils.getVersionName(application));
        request.setDeviceType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getModel());
        request.setDevice(com.jess.arms.utils.NetworkTypeUtils.getInstance().getManufacturer());

        request.setElementId(elementId);
        request.setElementName(elementName);

        // type picks exactly one flag to set to 1. Type 1 also sends isFirst, which is 1 when the
        // stored boolean is true and 0 otherwise. Types outside 1 to 6 set no flag but are still
        // sent.
        if(type == 1){//启动
            request.setIsFirst(com.jess.arms.utils.DataHelper.getBoolean(application,"isFirst")?1:0);
            request.setBootType(1);
        }else if(type == 2){//关闭
            request.setShutdownType(1);
        }else if(type == 3){//唤醒
            request.setIsBackWake(1);
        }else if(type == 4){//点击
            request.setClickType(1);
        }else if(type == 5){//浏览
            request.setBrowseType(1);
        }else if(type == 6){//分享
            request.setShareType(1);
        }

        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(request);
    }

    @Override
    public Observable<BaseResponse> checkAccount(String openid) {

        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        // third and thirdType are fixed at 1; the openid is sent as thirdOauthCode.
        params.put("third",1);
        params.put("thirdType",1);
        params.put("thirdOauthCode",openid);

        return mRepositoryManager.obtainRetrofitService(AccountApi.class).bindThirdAccount(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<SmsResponse> sendLoginSms(String captcha, String availebleMobile) {
        // Builds the same map as sendSmsCode, but calls modifyWithdrawPassword instead of
        // modifyPassword.
        HashMap<String,Object> params = new HashMap<>();
        params.put("mobile", com.jess.arms.utils.DataHelper.getStringOrDefault(application,"userphone",""));
        params.put("sCaptcha",captcha);
        params.put("password",availebleMobile);
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).modifyWithdrawPassword(params);
    }

    @Override
    public Observable<BaseResponse<List<ThreeAuthorizationInfo>>> loadThirdAuthorization() {
        HashMap<String,Object> params = new HashMap<>();
        // Only oauthType=1 is sent, with no account credentials.
        params.put("oauthType",1);
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).getThirdOAuthManageInfo(params);
    }
}
