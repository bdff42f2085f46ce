/*
 * Declares how TeamMsgActivity is injected, with a Builder that takes the app component and a
 * TeamMsgView before build, and no static builder method.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.TeamMsgView;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.TeamMsgActivity;

import com.jess.arms.di.component.AppComponent;

public interface TeamMsgComponent2 {
    void inject(TeamMsgActivity activity);//参数是要注入的类对象

    interface Builder {
        TeamMsgComponent2.Builder appComponent(AppComponent appComponent);

        Builder module(TeamMsgView module);

        TeamMsgComponent2 build();
    }
}
