/*
 * View callback that receives the InvitationRecordResponse unwrapped from the BaseResponse
 * returned by InvitationRecordModel.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponse;

import com.jess.arms.mvp.IView;

public interface InvitationRecordView extends IView {
    void showInvitationRecords(InvitationRecordResponse result);

}
