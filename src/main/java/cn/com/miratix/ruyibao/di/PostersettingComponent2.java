/*
 * Declares an injector for PostersettingActivity and a builder that takes an AppComponent and a
 * PosterSettingView.
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.PosterSettingView;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersettingActivity;

public interface PostersettingComponent2 {

    void injectPostersettingActivity(PostersettingActivity activity);


    /**
     * The setters return the builder for chaining, and build yields the component.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder postersettingModule(PosterSettingView postersettingModule);

        PostersettingComponent2 build();
    }
}
