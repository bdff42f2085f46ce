/*
 * View callback that receives the InvitationPreviewResponse unwrapped from the BaseResponse
 * returned by InvitationPreviewModel.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPreviewResponse;

import com.jess.arms.mvp.IView;

public interface InvitationPreviewView extends IView {
    void showInvitationPreview(InvitationPreviewResponse result);
}
