/*
 * Declares a component that injects MyMsgActivity; its builder takes a MessageView through
 * module(...) plus the app component, then build() returns the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MessageView;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.MyMsgActivity;

public interface MyMsgComponent {

    void injectMyMsgActivity(MyMsgActivity activity);

    interface Builder {

        Builder module(MessageView view);

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        MyMsgComponent build();
    }
}
