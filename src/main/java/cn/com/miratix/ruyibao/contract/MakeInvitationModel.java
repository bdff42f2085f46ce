/*
 * Model contract in which create, publish and save take a user type plus an InvitationPage, while
 * update takes an action id instead. Every method except the image upload returns a
 * MakeInvitaionResponse wrapped in BaseResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MakeInvitationModel extends IModel {
    Observable<BaseResponse<MakeInvitaionResponse>> createInvitation(int userType, InvitationPage invitationPage);

    Observable<BaseResponse<MakeInvitaionResponse>> publishInvitation(int userType, InvitationPage invitationPage);

    Observable<BaseResponse<MakeInvitaionResponse>> fetchInvitationTemplate(int type);

    /**
     * Takes the image as a Base64 String and yields a String payload, the type that
     * MakeInvitationView.showInvitationImageUrl accepts.
     */
    Observable<BaseResponse<String>> uploadInvitationImage(String base64Image);

    Observable<BaseResponse<MakeInvitaionResponse>> fetchMakeInvitation(int actionId);

    Observable<BaseResponse<MakeInvitaionResponse>> saveInvitation(int userType, InvitationPage invitationPage);

    Observable<BaseResponse<MakeInvitaionResponse>> updateInvitation(int actionId, InvitationPage invitationPage);

}
