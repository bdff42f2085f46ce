package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.RenewalAlertComponent;
import cn.com.miratix.ruyibao.di.RenewalAlertComponent2;

/**
 * The name RenewalAlertActivity builds its component by; the component itself is
 * {@link RenewalAlertComponent2}.
 */
public final class DaggerRenewalAlertComponent {
  private DaggerRenewalAlertComponent() {
  }

  public static RenewalAlertComponent.Builder builder() {
    return RenewalAlertComponent2.builder();
  }
}
