/*
 * Serves the main screen's member, honor, share QR code, version, certificate, logout and
 * statistics requests. Each method builds a parameter map, or a StartEventRequest for statistics,
 * and returns the Observable from a Retrofit service obtained through the repository manager,
 * spread over MainApi, LoginApi, MessageApi and InvitationApi2. StatusUtils supplies the account
 * id, access token and phone from application. Statistics also read stored values through
 * DataHelper and device facts through NetworkTypeUtils. onDestroy nulls application, so calls
 * after it pass null to these helpers.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.MemberModel;
import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi2;
import cn.com.miratix.ruyibao.mvp.model.api.LoginApi;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CertificateResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MainModel extends BaseModel implements MemberModel {

    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<MemberInfo> getMemberInfo() {
        // The map is empty, so no account id or token is attached here, unlike getHonor and
        // getShareQrCode.
        HashMap<String, Object> map = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getMemberInfo(map);
    }

    @Override
    public Observable<BaseResponse> submitMemberInfo(int type, String pageCode, String pageName, String elementCode,
                                                     int elementId) {
        StartEventRequest event = new StartEventRequest();
        event.setType(type);
        // pageCode goes into pageName and pageName into pageTitle; elementCode is later stored as
        // elementName.
        event.setPageName(pageCode);
        event.setPageTitle(pageName);
        event.setMobile(com.jess.arms.utils.DataHelper.getString(application,"userphone"));
        // The OS name and recommender are fixed values, while the OS version, network type and app
        // version are read live on each call.
        event.setOs("AndroidOS");
        event.setRecommender("");
        event.setBusiOrg(com.jess.arms.utils.DataHelper.getStringOrDefault(application,"busiOrg",""));
        event.setOsVersion(com.jess.arms.utils.NetworkTypeUtils.getInstance().getOsVersion());
        event.setNetType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getNetworkType(application));
        event.setAccoountId(StatusUtils.getAccountId(application));
        event.setBusiOrg(com.jess.arms.utils.DataHelper.getString(application,"busiOrg"));
        event.setAppVersion(com.jess.arms.utils.AppUtils.getVersionName(application));
        event.setElementId(elementId);
        event.setElementName(elementCode);
        // Each known type sets exactly one type-specific field. For example, type 1 sends isFirst
        // as 1 when the stored isFirst boolean is true and 0 otherwise, and sets bootType to 1;
        // type 4 sets only clickType. A type outside 1 to 6, such as 7, sends the common fields
        // with no marker.
        if (type == 1) {
            event.setIsFirst(com.jess.arms.utils.DataHelper.getBoolean(application,"isFirst") ? 1 : 0);
            event.setBootType(1);
        } else if (type == 2) {
            event.setShutdownType(1);
        } else if (type == 3) {
            event.setIsBackWake(1);
        } else if (type == 4) {
            event.setClickType(1);
        } else if (type == 5) {
            event.setBrowseType(1);
        } else if (type == 6) {
            event.setShareType(1);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(event);
    }

    @Override
    public Observable<BaseResponse> updateMemberLevel(int type) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // A LinkedHashMap keeps insertion order, so iterating it yields type before accountId; no
        // access token is included.
        params.put("type", type);
        params.put("accountId", StatusUtils.getAccountId(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).cancelTip(params);
    }

    @Override
    public Observable<BaseResponse<ShareQrCodeResponse>> getShareQrCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        // The stored phone is added as mobile alongside the account credentials.
        params.put("mobile", StatusUtils.getPhone(application));
        return mRepositoryManager.obtainRetrofitService(InvitationApi2.class).getShareQrCode(params);
    }

    @Override
    public Observable<BaseResponse<HonorResponse>> getHonor() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getAngelLevel(params);
    }

    @Override
    public Observable<BaseResponse> logoutMember() {
        HashMap<String, Object> params = new HashMap<>();
        // Logout sends an empty map, so this class adds nothing identifying the member.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).logout(params);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<VersionResponse>> getVersion() {
        HashMap<String,String> params =  new HashMap<>();
        // deviceType is the fixed string 1 on every version check.
        params.put("deviceType", "1");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).updateApp(params);
    }

    @Override
    public Observable<CertificateResponse> getCertificate() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPracticingCertificate(params);
    }


}
