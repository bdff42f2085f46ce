package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.AuthActivitiesComponent;
import cn.com.miratix.ruyibao.di.LoginComponent;

/**
 * The name BackPasswordActivity builds its component by; the component itself is
 * {@link LoginComponent}.
 */
public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static AuthActivitiesComponent.Builder builder() {
    return LoginComponent.builder();
  }
}
