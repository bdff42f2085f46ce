/*
 * Declares how PolicyInfoActivity is injected, with a Builder offering both short and set-prefixed
 * methods for the app component and a SimpleView2.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SimpleView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.PolicyInfoActivity;

import com.jess.arms.di.component.AppComponent;

public interface PolicyInfoComponent2 {

    void inject(PolicyInfoActivity policyInfoActivity);//参数是要注入的类对象

    /**
     * The component is built by {@link PolicyInfoComponent}.
     */
    static Builder builder() {
        // Every call delegates to PolicyInfoComponent.builder(), so the builder instance is
        // whatever that method returns.
        return PolicyInfoComponent.builder();
    }


    interface Builder {
        /**
         * 将全局单例对象appComponent传入
         */
        PolicyInfoComponent2.Builder appComponent(AppComponent appComponent);

        Builder module(SimpleView2 view);

        /**
         * Parallel to appComponent above; either method can supply the app component to the
         * builder.
         */
        Builder setAppComponent(AppComponent appComponent);

        Builder setModule(SimpleView2 view);

        PolicyInfoComponent2 build();
    }
}
