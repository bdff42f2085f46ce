/*
 * Gives RenewalInfoCheckActivity a builder entry point that returns a fresh
 * RenewalInfoCheckComponent.Builder on each call.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.RenewalInfoCheckComponent;

/**
 * The name RenewalInfoCheckActivity builds its component by; the component itself is
 * {@link RenewalInfoCheckComponent}.
 */
public final class DaggerRenewalInfoCheckComponent {
  /**
   * Private, so the static builder method is the only use.
   */
  private DaggerRenewalInfoCheckComponent() {
  }

  public static RenewalInfoCheckComponent.Builder builder() {
    return new RenewalInfoCheckComponent.Builder();
  }
}
