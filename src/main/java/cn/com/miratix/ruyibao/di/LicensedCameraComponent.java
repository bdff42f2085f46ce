/*
 * Declares how the licensed camera screen is injected: the builder takes the app component and a
 * PlainView, and build returns a component that injects LicensedCameraActivity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.PlainView;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedCameraActivity;

import com.jess.arms.di.component.AppComponent;

public interface LicensedCameraComponent {
    void inject(LicensedCameraActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(PlainView view);

        LicensedCameraComponent build();
    }
}
