package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.InvitationView;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.SaveAndShareActivity;

/**
 * 邀请分享
 */
public interface SaveAndShareComponent {
    /**
     * Injects SaveAndShareActivity; the matching builder must be given the app component and an
     * InvitationView.
     */
    void inject(SaveAndShareActivity saveAndShareActivity);

    /**
     * Both appComponent and module feed build().
     */
    interface Builder {

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(InvitationView module);

        Builder view(InvitationView view);

        SaveAndShareComponent build();
    }
}
