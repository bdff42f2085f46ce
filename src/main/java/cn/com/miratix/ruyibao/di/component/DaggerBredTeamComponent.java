package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.BredComponent;

/**
 * The name the bred team screens build their component by; the component itself is
 * {@link cn.com.miratix.ruyibao.di.DaggerBredTeamComponent}.
 */
public final class DaggerBredTeamComponent {
  private DaggerBredTeamComponent() {
  }

  public static BredComponent.Builder builder() {
    return cn.com.miratix.ruyibao.di.DaggerBredTeamComponent.builder();
  }
}
