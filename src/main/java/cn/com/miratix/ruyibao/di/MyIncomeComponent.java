package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MyIncomeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;

import com.jess.arms.a.a.a_2;

/**
 * Injects MyIncomeActivity. The Builder takes the view through module(), not view(), so it needs
 * both appComponent and a MyIncomeView.
 */
public interface MyIncomeComponent {
  public void inject(MyIncomeActivity activity);

  public interface Builder {
    public abstract MyIncomeComponent.Builder appComponent(a_2 appComponent);

    public abstract MyIncomeComponent.Builder module(MyIncomeView module);

    public abstract MyIncomeComponent build();
  }
}
