/*
 * Declares injection for the renewal reminder activity and fragment, with a builder that takes the
 * app component and a RenewalOrderView.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.RenewalOrderView;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.RenewalReminderFragment;

public interface RenewalReminderComponent {
  void injectRenewalReminderActivity(RenewalReminderActivity target);

  void injectRenewalReminderFragment(RenewalReminderFragment target);

  interface Builder {
    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    /**
     * module and view both accept the same RenewalOrderView type.
     */
    Builder module(RenewalOrderView module);

    Builder view(RenewalOrderView view);

    RenewalReminderComponent build();
  }
}
