/*
 * Collects the personal-center requests: honor level, capital, points info, the guide page check,
 * transaction password verification, the medal list and statistics event posting. Each method
 * builds its own map or StartEventRequest and returns the Observable from MainApi, WithdrawApi,
 * AccountApi or MessageApi through the repository manager, unsubscribed. Credentials come from
 * application through StatusUtils at call time, but only some requests attach them. No onDestroy
 * override exists, so this class never clears application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.PersonalCenterModel;
import cn.com.miratix.ruyibao.mvp.model.api.AccountApi;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.WithdrawApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CapitalResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.DingDouResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.GuideResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HonorResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.BaseMedalResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

public class MeModel extends BaseModel implements PersonalCenterModel {
    Application application;

    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HonorResponse>> queryHonor() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("accountId",StatusUtils.getAccountId(application));
        params.put("accessToken",StatusUtils.getAccessToken(application));
        // This sends the same getAngelLevel request, with the same two parameters, as
        // MainModel.getHonor.
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getAngelLevel(params);
    }

    @Override
    public Observable<BaseResponse<CapitalResponse>> queryCapital() {
        // The capital and points queries both pass empty maps, so this class attaches no
        // credentials to them.
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getCapital(params);
    }

    @Override
    public Observable<BaseResponse<DingDouResponse>> queryDingDou() {
        HashMap<String, Object> params = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getPointsInfo(params);
    }

    @Override
    public Observable<GuideResponse> queryGuide() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", StatusUtils.getPhone(application));
        // guideType is the integer 1 and mobile is the stored phone; no account id or token is
        // sent.
        params.put("guideType", 1);
        return mRepositoryManager.obtainRetrofitService(MainApi.class).checkGuidePage(params);
    }

    @Override
    public Observable<BaseResponse> bindCode(String transactionPassword) {
        HashMap<String, String> params = new HashMap<>();
        // The password string is stored under transactionPwd exactly as passed, and this method
        // adds nothing else to the map.
        params.put("transactionPwd", transactionPassword);
        return mRepositoryManager.obtainRetrofitService(WithdrawApi.class).verifyTransactionPassword(params);
    }

    @Override
    public Observable<BaseResponse<BaseMedalResponse>> queryMedals() {
        HashMap<String, Object> params = new HashMap<>();
        // Only the account id and access token are sent, with no requestFlag, which matches
        // MedalWallModel.queryMedalDetail called with -1.
        params.put("accountId", StatusUtils.getAccountId(application));
        params.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(AccountApi.class).listMedalInfo(params);
    }

    @Override
    public Observable<BaseResponse> submitPersonal(int type, String pageCode, String pageName, String elementName,
                                                   int elementId) {
        // Fills the same fields as ManagerModel.submitBred, including the device model and
        // manufacturer. pageCode goes to pageName, pageName to pageTitle, and elementName to
        // elementName.
        StartEventRequest event = new StartEventRequest();
        event.setType(type);
        event.setPageName(pageCode);
        event.setPageTitle(pageName);
        event.setMobile(com.jess.arms.utils.DataHelper.getString(application,"userphone"));
        event.setOs("AndroidOS");
        event.setRecommender("");
        event.setBusiOrg(com.jess.arms.utils.DataHelper.getStringOrDefault(application,"busiOrg",""));
        event.setOsVersion(com.jess.arms.utils.NetworkTypeUtils.getInstance().getOsVersion());
        event.setNetType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getNetworkType(application));
        event.setAccoountId(StatusUtils.getAccountId(application));
        event.setBusiOrg(com.jess.arms.utils.DataHelper.getString(application,"busiOrg"));
        event.setAppVersion(com.jess.arms.utils.AppUtils.getVersionName(application));
        event.setDeviceType(com.jess.arms.utils.NetworkTypeUtils.getInstance().getModel());
        event.setDevice(com.jess.arms.utils.NetworkTypeUtils.getInstance().getManufacturer());
        event.setElementId(elementId);
        event.setElementName(elementName);
        // For example, type 5 sets browseType to 1 and nothing else type-specific. Type 1 sets
        // bootType to 1 and isFirst to 1 when the stored isFirst boolean is true, otherwise 0.
        // Types outside 1 to 6 send only the shared fields.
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
}
