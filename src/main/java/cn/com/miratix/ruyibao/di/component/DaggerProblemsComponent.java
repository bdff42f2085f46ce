package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.PlayerAppComponent;
import cn.com.miratix.ruyibao.di.ProblemsComponent;

/**
 * The name HistoryProblemActivity builds its component by; the component itself is
 * {@link PlayerAppComponent}.
 */
public final class DaggerProblemsComponent {
  private DaggerProblemsComponent() {
  }

  public static ProblemsComponent.Builder builder() {
    return PlayerAppComponent.builder();
  }
}
