/*
 * Model contract with a single fetch that takes an int id and returns an Observable of
 * BaseResponse wrapping InvitationRecordResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvitationRecordModel extends IModel {
    Observable<BaseResponse<InvitationRecordResponse>> fetchInvitationRecords(int invitationId);

}
