/*
 * Declares injection for SystemMsgActivity, with a builder taking an AppComponent and a MsgView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MsgView;
import cn.com.miratix.ruyibao.mvp.ui.activity.SystemMsgActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for SystemMsgActivity; the component is {@link SystemMsgComponent}.
 */
public interface SystemMsgComponent2 {
    void injectSystemMsg(SystemMsgActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * Supplies the MsgView. build() returns the component once it and the AppComponent are
         * set.
         */
        Builder module(MsgView module);

        SystemMsgComponent2 build();
    }
}
