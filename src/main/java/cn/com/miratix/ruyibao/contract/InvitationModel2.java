/*
 * Model contract fetching one InvitationLetterResponse, with the request selected by the int
 * teamFlag argument.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.BaseResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvitationModel2 extends IModel {
    Observable<BaseResponse<InvitationLetterResponse>> queryInvitationLetter(int teamFlag);
}
