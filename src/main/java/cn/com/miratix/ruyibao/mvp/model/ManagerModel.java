/*
 * Gives the manager screen its title, an icon display query and statistics event posting. The
 * title and icon requests go to MainApi and TeamApi. Events go to MessageApi as a
 * StartEventRequest filled from the arguments, values stored through DataHelper, device facts from
 * NetworkTypeUtils and the account id from StatusUtils. No onDestroy override exists here, so this
 * class never clears application.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.BredModel2;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.api.TeamApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ManagerResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredIconResponse;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ManagerModel extends BaseModel implements BredModel2 {

    Application application;

    public ManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ManagerResponse>> getManager() {
        // The map is empty, so the title request carries no account id or token from this class.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        return mRepositoryManager.obtainRetrofitService(MainApi.class).getManagerTitle(params);
    }

    @Override
    public Observable<BaseResponse> submitBred(int type, String pageCode, String pageName, String elementName,
                                               int elementId) {
        // Builds the same event as MainModel.submitMemberInfo, plus the device model in deviceType
        // and the manufacturer in device. pageCode fills pageName and pageName fills pageTitle.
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
        // Each type sets one marker to 1: type 2 shutdownType, type 3 isBackWake, type 4
        // clickType, type 5 browseType, type 6 shareType. Type 1 also sends isFirst as 1 or 0 from
        // the stored flag, so a stored true gives 1. Any other type gets no marker.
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
    public Observable<BaseResponse<BredIconResponse>> getBredIcon() {
        // The icon query sends the account id and access token, both read when getBredIcon is
        // called.
        HashMap<String, Object> bredParams = new HashMap<>();
        bredParams.put("accountId", StatusUtils.getAccountId(application));
        bredParams.put("accessToken", StatusUtils.getAccessToken(application));
        return mRepositoryManager.obtainRetrofitService(TeamApi.class).managerViewDisplay(bredParams);
    }
}
