/*
 * Declares the injection contract for ProResurceActivity: a Builder collects a ProColumnView and
 * an AppComponent, and injectProResource fills the activity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProResurceActivity;

import com.jess.arms.di.component.AppComponent;

public interface ProResourceComponent {

    void injectProResource(ProResurceActivity proResurceActivity);

    interface Builder {

        ProResourceComponent.Builder setModule(ProColumnView view);

        ProResourceComponent.Builder setAppComponent(AppComponent appComponent);

        ProResourceComponent build();
    }
}
