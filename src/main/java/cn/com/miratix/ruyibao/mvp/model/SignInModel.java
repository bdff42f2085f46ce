package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.SignModel;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SignResponse;

import com.google.gson.Gson;
import com.jess.arms.c.l;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.h;
import com.jess.arms.utils.j;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignInModel extends BaseModel implements SignModel {

    @Inject
    Gson gson;

    @Inject
    Application application;

    @Inject
    public SignInModel(l repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<SignResponse> loadSign() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // Only the account id and token are sent; the server works out the sign-in from the
        // account.
        return a.a(MessageApi.class).signIn(map);
    }

    @Override
    public Observable<BaseResponse> submitSign(int operationType, int moduleType, int sourceId, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType", operationType);
        map.put("moduleType", moduleType);
        // Every field is sent as it is, even -1 or null, unlike recordShare in ShowWebModel, which
        // leaves those out.
        map.put("sourceId", sourceId);
        map.put("name", name);
        return a.a(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse> saveDetails(int type, String pageName, String pageTitle, String elementName, int elementId) {
        StartEventRequest request = new StartEventRequest();
        request.setType(type);
        request.setPageName(pageName);
        request.setPageTitle(pageTitle);
        request.setMobile(h.g(application, "userphone"));
        request.setOs("AndroidOS");
        request.setRecommender("");
        // This busiOrg value, with an empty default, is overwritten by the setBusiOrg call a few
        // lines down.
        request.setBusiOrg(h.h(application, "busiOrg", ""));
        request.setOsVersion(j.a().g());
        request.setNetType(j.a().e(application));
        request.setAccoountId(StatusUtils.getAccountId(application));
        request.setBusiOrg(h.g(application, "busiOrg"));
        request.setAppVersion(com.jess.arms.utils.b_2.b(application));
        request.setDeviceType(j.a().c());
        request.setDevice(j.a().h());
        request.setElementId(elementId);
        request.setElementName(elementName);
        // Each event type from 1 to 6 sets its own flag field to 1: boot, shutdown, back wake,
        // click, browse and share. Any other type sends no flag. Only boot also reports isFirst.
        if (type == 1) {
            request.setIsFirst(h.b(application, "isFirst") ? 1 : 0);
            request.setBootType(1);
        } else if (type == 2) {
            request.setShutdownType(1);
        } else if (type == 3) {
            request.setIsBackWake(1);
        } else if (type == 4) {
            request.setClickType(1);
        } else if (type == 5) {
            request.setBrowseType(1);
        } else if (type == 6) {
            request.setShareType(1);
        }
        return a.a(MessageApi.class).sendStatEvent(request);
    }

    @Override
    public Observable<BaseResponse> signIn() {
        Map<String, Object> map = new HashMap<>();
        // The request is sent with an empty map, so no account or token goes with it.
        return a.a(MainApi.class).jumpDmcUrl(map);
    }

    @Override
    public Observable<SignResponse> loadSignInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        return a.a(MessageApi.class).signInDays(map);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

}
