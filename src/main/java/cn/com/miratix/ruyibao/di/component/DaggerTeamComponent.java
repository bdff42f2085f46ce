package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.MyTeamsComponentImpl;
import cn.com.miratix.ruyibao.di.TeamComponent;

/**
 * The name MemberListActivity builds its component by; the component itself is
 * {@link MyTeamsComponentImpl}.
 */
public final class DaggerTeamComponent {
  private DaggerTeamComponent() {
  }

  public static TeamComponent.Builder builder() {
    return MyTeamsComponentImpl.builder();
  }
}
