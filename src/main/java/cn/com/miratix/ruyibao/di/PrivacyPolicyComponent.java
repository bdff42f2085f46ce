/*
 * Declares injection for PrivacyPolicyActivity; its Builder takes an EmptyView2 and an
 * AppComponent, and build() returns the component that injects that activity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.EmptyView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.PrivacyPolicyActivity;

import com.jess.arms.di.component.AppComponent;

public interface PrivacyPolicyComponent {
   void inject(PrivacyPolicyActivity activity);

    interface Builder{
        PrivacyPolicyComponent.Builder view(EmptyView2 view);
        PrivacyPolicyComponent.Builder appComponent(AppComponent appComponent);
        PrivacyPolicyComponent build();
    }
}
