/*
 * Declares the injection contract for MyIncomeActivity: a Builder that takes an AppComponent and a
 * MyIncomeView, and inject() for the activity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MyIncomeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;

import com.jess.arms.di.component.AppComponent;

public interface MyIncomeComponent {
  public void inject(MyIncomeActivity activity);

  public interface Builder {
    public abstract MyIncomeComponent.Builder appComponent(AppComponent appComponent);

    public abstract MyIncomeComponent.Builder module(MyIncomeView module);

    /**
     * Any Builder implementation must supply both setter pairs, appComponent/module and these two,
     * since all four methods are abstract.
     */
    MyIncomeComponent.Builder setAppComponent(AppComponent appComponent);

    MyIncomeComponent.Builder setMyIncomeModule(MyIncomeView module);

    public abstract MyIncomeComponent build();
  }
}
