/*
 * Declares injection for SignInActivity. Its Builder takes an AppComponent and a SignView through
 * signInModule(), and build() returns the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;

import com.jess.arms.di.component.AppComponent;

public interface SignInComponent {
    void injectSignInActivity(SignInActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder signInModule(SignView view);

        SignInComponent build();
    }

}
