/*
 * Declares the injection contract for InvitationLetterPreViewActivity: a Builder takes an
 * InvitationPreviewView and an AppComponent, and build() returns the component that injects the
 * activity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.InvitationPreviewView;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterPreViewActivity;

import com.jess.arms.di.component.AppComponent;

public interface InvitationLetterPreViewComponent {

    //注入InvitationLetterPreViewActivity
    void inject(InvitationLetterPreViewActivity activity);

    interface Builder {

        InvitationLetterPreViewComponent.Builder view(InvitationPreviewView view);

        InvitationLetterPreViewComponent.Builder appComponent(AppComponent appComponent);

        InvitationLetterPreViewComponent build();

    }
}
