/*
 * Declares inject methods for MedalWallActivity and MedalWallDetailActivity, plus a chained
 * builder taking an AppComponent and a MedalView; one built component can serve both activities.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallDetailActivity;

public interface MedalWallComponent {
    void injectMedalWallActivity(MedalWallActivity medalWallActivity);

    void injectMedalWallDetailActivity(MedalWallDetailActivity medalWallDetailActivity);

    interface Builder {
        Builder appComponent(com.jess.arms.di.component.AppComponent app);
        Builder medalWallModule(MedalView medalView);
        MedalWallComponent build();
    }
}
