/*
 * Declares injection into PlanIncomeActivity, with a Builder that gathers an AppComponent and a
 * NoLifeListView before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.NoLifeListView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.PlanIncomeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * 计划收益
 */
public interface PlanIncomeComponent {
    void inject(PlanIncomeActivity activity);

    /**
     * planIncomeModule and view both accept a NoLifeListView; each returns Builder for chaining.
     */
    interface Builder {
        Builder planIncomeModule(NoLifeListView view);

        Builder view(NoLifeListView view);

        Builder appComponent(AppComponent appComponent);

        PlanIncomeComponent build();
    }
}
