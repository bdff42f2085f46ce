package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.SubscribeProgressComponent;
import cn.com.miratix.ruyibao.di.SubscribeProgressComponentImpl;

/**
 * The name SubscribeProgressActivity builds its component by; the component itself is
 * {@link SubscribeProgressComponentImpl}.
 */
public final class DaggerSubscribeProgressComponent {
  private DaggerSubscribeProgressComponent() {
  }

  public static SubscribeProgressComponent.Builder builder() {
    return SubscribeProgressComponentImpl.builder();
  }
}
