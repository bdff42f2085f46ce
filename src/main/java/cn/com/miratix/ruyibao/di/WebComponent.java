/*
 * Declares a component that injects ShowWebActivity and PDFActivity; its builder takes a
 * PermissionView through module(...) and the app component before build().
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

public interface WebComponent {

    void injectShowWebActivity(ShowWebActivity showWebActivity);

    void injectPDFActivity(PDFActivity PDFActivity);

    interface Builder {
        Builder module(PermissionView view);
        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        WebComponent build();
    }


}
