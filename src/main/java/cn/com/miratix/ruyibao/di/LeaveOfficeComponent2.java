/*
 * Declares how a LeaveOfficeActivity is injected, plus a builder that must receive an AppComponent
 * and a LeaveView before build().
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.mvp.ui.activity.LeaveOfficeActivity;

public interface LeaveOfficeComponent2 {
    void inject(LeaveOfficeActivity persoanlinformationActivity);

    interface LeaveOfficeComponentBuilder {
        LeaveOfficeComponentBuilder appComponent(AppComponent appComponent);

        LeaveOfficeComponentBuilder leaveOfficeModule(LeaveView leaveOfficeModule);

        LeaveOfficeComponent2 build();
    }
}
