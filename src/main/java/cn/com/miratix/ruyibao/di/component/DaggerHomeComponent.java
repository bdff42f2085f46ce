package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.HomeComponent;
import cn.com.miratix.ruyibao.di.HomeComponentImpl;

/**
 * The name HomeFragment builds its component by; the component itself is
 * {@link HomeComponentImpl}.
 */
public final class DaggerHomeComponent {
  private DaggerHomeComponent() {
  }

  public static HomeComponent.Builder builder() {
    return HomeComponentImpl.builder();
  }
}
