package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.SubscribeOrderDetailComponent2;

/**
 * The name SubscribeOrderDetailActivity builds its component by; the component itself is
 * {@link cn.com.miratix.ruyibao.di.DaggerSubscribeOrderDetailComponent}.
 */
public final class DaggerSubscribeOrderDetailComponent {
  private DaggerSubscribeOrderDetailComponent() {
  }

  public static SubscribeOrderDetailComponent2.SubscribeOrderDetailComponentBuilder builder() {
    return cn.com.miratix.ruyibao.di.DaggerSubscribeOrderDetailComponent.builder();
  }
}
