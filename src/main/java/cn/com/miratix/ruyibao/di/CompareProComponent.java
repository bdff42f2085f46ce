/*
 * Declares the injection entry point for CompareProActivity and a builder,
 * CompareProComponentBuilder, that takes an AppComponent and an ActivityView and returns itself
 * for chaining.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ActivityView;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;

public interface CompareProComponent {
    void injectCompareProActivity(CompareProActivity compareProActivity);

    interface CompareProComponentBuilder {
        CompareProComponentBuilder appComponent(com.jess.arms.di.component.AppComponent app);
        CompareProComponentBuilder compareProModule(ActivityView activityView);
        CompareProComponent build();
    }
}
