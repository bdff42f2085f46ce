/*
 * Declares the injection contract for InvitationMakeStepActivity. A Builder takes a
 * MakeInvitationView and an AppComponent, and the built component's injectInvitationMakeStep fills
 * the activity's dependencies.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MakeInvitationView;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationMakeStepActivity;

import com.jess.arms.di.component.AppComponent;

public interface InvitationMakeStepComponent {

    void injectInvitationMakeStep(InvitationMakeStepActivity invitationMakeStepActivity);

    interface Builder {

        InvitationMakeStepComponent.Builder setModule(MakeInvitationView view);

        InvitationMakeStepComponent.Builder setAppComponent(AppComponent appComponent);

        InvitationMakeStepComponent build();
    }
}
