/*
 * Makes four server calls: an app version check, a feedback record, a statistic event with
 * optional share details, and the account's share QR code. Each call builds its parameters from
 * its arguments plus account data, preferences and device details read through the injected
 * Application. Each returns the Retrofit Observable unchanged. onDestroy clears the Application,
 * so none of the calls may run after it.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.contract.ShareVersionModel;
import cn.com.miratix.ruyibao.mvp.model.api.InvitationApi2;
import cn.com.miratix.ruyibao.mvp.model.api.MainApi;
import cn.com.miratix.ruyibao.mvp.model.api.MessageApi;
import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.request.StartEventRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ShareQrCodeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.VersionResponse;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.AppUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.NetworkTypeUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

public class ShareQrModel extends BaseModel implements ShareVersionModel {

    @Inject
    Application application;

    @Inject
    Gson gson;

    @Inject
    public ShareQrModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<VersionResponse>> fetchVersion() {
        HashMap<String, String> map = new HashMap<>();
        // deviceType is always the fixed string "1" for version checks made here.
        map.put("deviceType", "1");
        return mRepositoryManager.obtainRetrofitService(MainApi.class).updateApp(map);
    }

    @Override
    public Observable<BaseResponse> submitFeedback(int operationType, int moduleType, int sourceId,
                                                   String operationName) {
        // Values mix strings and ints, so Object is the value type; the operation name is sent
        // under the key name.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        map.put("operationType", operationType);
        map.put("moduleType", moduleType);
        map.put("sourceId", sourceId);
        map.put("name", operationName);
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).insertMedalInfo(map);
    }

    @Override
    public Observable<BaseResponse> submitShareRecord(int type, String pageName, String pageTitle,
                                                      String eventName, int elementId,
                                                      String shareContent, String shareWay) {

        // Fills the same common event fields as ProduceModel.saveDetails, plus an action time.
        // Here busiOrg is set only once, from DataHelper.getString with no default.
        StartEventRequest request = new StartEventRequest();
        request.setType(type);
        request.setPageName(pageName);
        request.setPageTitle(pageTitle);
        request.setMobile(DataHelper.getString(application, "userphone"));
        request.setOs("AndroidOS");
        request.setOsVersion(NetworkTypeUtils.getInstance().getOsVersion());
        request.setNetType(NetworkTypeUtils.getInstance().getNetworkType(application));
        request.setAccoountId(StatusUtils.getAccountId(application));
        request.setBusiOrg(DataHelper.getString(application, "busiOrg"));

        // Formatted on every call from the current clock, using the device's default time zone and
        // locale, a 24-hour clock and precision to the second.
        String eventTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        request.setActionTime(eventTime);
        request.setAppVersion(AppUtils.getVersionName(application));

        request.setDeviceType(NetworkTypeUtils.getInstance().getModel());
        request.setDevice(NetworkTypeUtils.getInstance().getManufacturer());

        request.setElementId(elementId);
        request.setElementName(eventName);
        // As in saveDetails, type picks which flag is set to 1. Only type 6 also carries
        // shareContent and shareWay; for any other type those two arguments are not sent.
        if (type == 1) {
            request.setIsFirst(DataHelper.getBoolean(application, "isFirst") ? 1 : 0);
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

            request.setShareContent(shareContent);
            request.setShareWay(shareWay);
            request.setShareType(1);
        }
        return mRepositoryManager.obtainRetrofitService(MessageApi.class).sendStatEvent(request);
    }

    @Override
    public Observable<BaseResponse<ShareQrCodeResponse>> fetchShareQrCode() {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("accountId", StatusUtils.getAccountId(application));
        map.put("accessToken", StatusUtils.getAccessToken(application));
        // The mobile number here comes from StatusUtils, not from the userphone preference that
        // the event request reads.
        map.put("mobile", StatusUtils.getPhone(application));
        return mRepositoryManager.obtainRetrofitService(InvitationApi2.class).getShareQrCode(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The Application is cleared here, so every request method in this model must not run
        // after onDestroy.
        this.application = null;
    }
}
