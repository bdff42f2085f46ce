/*
 * Declares an injector for InvitationLetterActivity and a builder that takes an AppComponent and
 * an InvitationLetterView.
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.InvitationLetterView;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterActivity;

public interface InvitationLetterComponent2 {

    void injectInvitationLetterActivity(InvitationLetterActivity activity);


    /**
     * Each setter returns the builder so that calls can chain before build.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder invitationLetterModule(InvitationLetterView invitationLetterModule);
        InvitationLetterComponent2 build();
    }
}
