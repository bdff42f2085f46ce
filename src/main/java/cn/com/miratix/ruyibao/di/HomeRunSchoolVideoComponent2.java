package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.QuestionListView;
import cn.com.miratix.ruyibao.mvp.ui.activity.HomeRunSchoolVideoActivity;

import com.jess.arms.a.a.a_2;

/**
 * Component for HomeRunSchoolVideoActivity; the builder needs the global appComponent and a
 * QuestionListView before build.
 */
public interface HomeRunSchoolVideoComponent2 {
    void inject(HomeRunSchoolVideoActivity activity);

    interface Builder {
        /**
         * 将全局单例对象appComponent传入
         */
        Builder appComponent(a_2 appComponent);

        HomeRunSchoolVideoComponent2.Builder module(QuestionListView view);

        HomeRunSchoolVideoComponent2 build();
    }
}
