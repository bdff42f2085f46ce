package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.PlanIncomeComponent;
import cn.com.miratix.ruyibao.di.PlanIncomeComponentImpl;

/**
 * The name PlanIncomeActivity builds its component by; the component itself is
 * {@link PlanIncomeComponentImpl}.
 */
public final class DaggerPlanIncomeComponent {
  private DaggerPlanIncomeComponent() {
  }

  public static PlanIncomeComponent.Builder builder() {
    return PlanIncomeComponentImpl.builder();
  }
}
