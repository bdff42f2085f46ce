/*
 * Declares how the product detail screen is injected: the builder takes the app component and a
 * ProView, and build returns a component that injects ProduceDetailActivity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;

import com.jess.arms.di.component.AppComponent;

public interface ProduceDetailComponent {
    void inject(ProduceDetailActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder view(ProView view);

        ProduceDetailComponent build();
    }

}
