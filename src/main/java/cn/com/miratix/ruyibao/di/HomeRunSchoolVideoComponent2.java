/*
 * Declares how HomeRunSchoolVideoActivity is injected, along with a Builder that takes the app
 * component and a QuestionListView before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.QuestionListView;
import cn.com.miratix.ruyibao.mvp.ui.activity.HomeRunSchoolVideoActivity;

import com.jess.arms.di.component.AppComponent;

public interface HomeRunSchoolVideoComponent2 {
    void inject(HomeRunSchoolVideoActivity activity);

    /**
     * HomeRunSchoolVideoActivity holds the builder as {@link HomeRunSchoolVideoComponent.Builder}.
     */
    static HomeRunSchoolVideoComponent.Builder builder() {
        // Constructs a new HomeRunSchoolVideoComponent.Builder on each call, not this interface's
        // own Builder type.
        return new HomeRunSchoolVideoComponent.Builder();
    }

    interface Builder {
        /**
         * 将全局单例对象appComponent传入
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns this interface's Builder, while appComponent above returns the bare Builder
         * name, which is the same type.
         */
        HomeRunSchoolVideoComponent2.Builder module(QuestionListView view);

        HomeRunSchoolVideoComponent2 build();
    }
}
