/*
 * View contract with two callbacks that take the same MakeInvitaionResponse type, one for a
 * preview and one for the final result.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import com.jess.arms.mvp.IView;

public interface InvitationView extends IView {
    void showInvitationPreview(MakeInvitaionResponse response);
    void showInvitationResult(MakeInvitaionResponse response);

}
