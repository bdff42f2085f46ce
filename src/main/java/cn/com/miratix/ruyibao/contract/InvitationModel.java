/*
 * Model contract to get, create and delete by int id. Get and create both emit a
 * MakeInvitaionResponse, while delete returns only the envelope.
 */
package cn.com.miratix.ruyibao.contract;

import com.jess.arms.mvp.IModel;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.MakeInvitaionResponse;

import io.reactivex.Observable;

public interface InvitationModel extends IModel {

    Observable<BaseResponse<MakeInvitaionResponse>> getInvitation(int id);

    Observable<BaseResponse> deleteInvitation(int id);

    Observable<BaseResponse<MakeInvitaionResponse>> createInvitation(int i);
}
