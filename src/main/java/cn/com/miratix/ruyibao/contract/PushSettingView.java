/*
 * Callbacks for the push settings screen: show loaded settings and third-party authorizations, and
 * react to saved settings, a cleared account and a sent SMS.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PushMsgSettingInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface PushSettingView extends IView {
    /**
     * Receives the whole BaseResponse wrapper, not just its PushMsgSettingInfo payload.
     */
    void showPushSetting(BaseResponse<PushMsgSettingInfo> infoBaseResponse);

    void onSettingSaved();

    Activity getHostActivity();

    void onAccountCleared();

    void showThirdAuth(List<ThreeAuthorizationInfo> data);

    void onSmsSent();
}
