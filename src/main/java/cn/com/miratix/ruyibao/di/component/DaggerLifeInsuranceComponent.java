package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.LifeInsuranceComponent;

/**
 * The name LifeInsuranceDetailActivity builds its component by; the component itself is
 * {@link cn.com.miratix.ruyibao.di.DaggerLifeInsuranceComponent}.
 */
public final class DaggerLifeInsuranceComponent {
  private DaggerLifeInsuranceComponent() {
  }

  public static LifeInsuranceComponent.Builder builder() {
    return cn.com.miratix.ruyibao.di.DaggerLifeInsuranceComponent.builder();
  }
}
