/*
 * View contract with one callback that renders a fetched InvitationLetterResponse.
 */
package cn.com.miratix.ruyibao.contract;

import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponse;

import com.jess.arms.mvp.IView;

public interface InvitationLetterView extends IView {
    void showInvitationLetter(InvitationLetterResponse response);
}
