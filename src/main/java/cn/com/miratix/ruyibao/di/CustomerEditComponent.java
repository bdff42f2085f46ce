/*
 * Declares what a component for CustomerEditActivity must offer: inject() fills the activity, and
 * Builder collects an AppComponent and a CustomerEditView before build().
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.CustomerEditView;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerEditActivity;

import com.jess.arms.di.component.AppComponent;

public interface CustomerEditComponent {
  public void inject(CustomerEditActivity activity);

  public interface Builder {
    public abstract CustomerEditComponent.Builder appComponent(AppComponent appComponent);

    /**
     * The view is passed in through a setter named module.
     */
    public abstract CustomerEditComponent.Builder module(CustomerEditView module);

    public abstract CustomerEditComponent build();
  }
}
