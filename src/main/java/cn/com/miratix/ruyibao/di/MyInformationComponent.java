/*
 * Declares injection for MyInformationActivity and SetNikeActivity through overloaded inject
 * methods, with a builder taking an AppComponent and a MemberView2.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MemberView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SetNikeActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for the member information screen and the nickname screen, which share one
 * presenter.
 */
public interface MyInformationComponent {
    void inject(MyInformationActivity activity);

    /**
     * Overloaded on the parameter type, so a call resolves by the activity class passed in.
     */
    void inject(SetNikeActivity activity);

    /**
     * myInformationView, view and myInformationModule all take the screen's MemberView2.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder myInformationView(MemberView2 view);

        Builder view(MemberView2 view);

        Builder myInformationModule(MemberView2 view);

        /**
         * Returns the component after the AppComponent and one of the three view setters have been
         * called.
         */
        MyInformationComponent build();
    }
}
