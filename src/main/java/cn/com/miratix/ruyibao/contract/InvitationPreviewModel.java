/*
 * Model contract with a single fetch that takes an int id and returns an Observable of
 * BaseResponse wrapping InvitationPreviewResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPreviewResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvitationPreviewModel extends IModel {
    Observable<BaseResponse<InvitationPreviewResponse>> fetchInvitationPreview(int id);

}
