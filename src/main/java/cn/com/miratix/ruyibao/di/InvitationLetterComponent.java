/*
 * Extends InvitationLetterComponent2 with an inject(InvitationLetterActivity) method and a builder
 * whose setters return this narrower type.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.InvitationLetterView;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * The invitation letter component as InvitationLetterActivity reaches it: the contract of
 * {@link InvitationLetterComponent2} with the names the activity calls.
 */
public interface InvitationLetterComponent extends InvitationLetterComponent2 {
    void inject(InvitationLetterActivity activity);

    /**
     * Each override narrows the inherited return type to this Builder, so chained calls keep
     * view() available and build() yields an InvitationLetterComponent.
     */
    interface Builder extends InvitationLetterComponent2.Builder {
        @Override
        Builder appComponent(AppComponent appComponent);

        @Override
        Builder invitationLetterModule(InvitationLetterView invitationLetterModule);

        /**
         * Takes the same view type as invitationLetterModule. It is a second name for supplying
         * the view.
         */
        Builder view(InvitationLetterView view);

        @Override
        InvitationLetterComponent build();
    }
}
