/*
 * View contract with one show method per MakeInvitationModel result, each taking
 * MakeInvitaionResponse. It also supplies the hosting Activity and a CommonPopupWindow view
 * interface.
 */
package cn.com.miratix.ruyibao.contract;

import android.app.Activity;

import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import com.jess.arms.mvp.IView;
import com.jess.arms.widget.CommonPopupWindow;

public interface MakeInvitationView extends IView {


    void showInvitationTemplate(MakeInvitaionResponse result);

    /**
     * Takes a plain String, the payload type of uploadInvitationImage.
     */
    void showInvitationImageUrl(String result);

    void showInvitationUpdated(MakeInvitaionResponse result);

    void showInvitationSaved(MakeInvitaionResponse result);

    void showInvitationCreated(MakeInvitaionResponse result);

    void showInvitationPublished(MakeInvitaionResponse result);

    Activity provideActivity();

    CommonPopupWindow.ViewInterface getPopupViewInterface();
}
