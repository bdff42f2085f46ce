/*
 * Declares injection of StandInsideMsgActivity, with a Builder that takes a SimpleView and an
 * AppComponent before build().
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SimpleView;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.StandInsideMsgActivity;

/**
 * <p>Description: 站内信 </p>
 */
public interface StandInsideMsgComponent {
    void inject(StandInsideMsgActivity activity);

    interface Builder {
        Builder module(SimpleView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        StandInsideMsgComponent build();
    }
}
