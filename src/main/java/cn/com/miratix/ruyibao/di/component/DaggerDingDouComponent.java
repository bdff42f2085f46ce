package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.di.DingDouComponent;
import cn.com.miratix.ruyibao.di.DingDouComponentImpl;

/**
 * The name the points screens build their component by; the component itself is
 * {@link DingDouComponentImpl}.
 */
public final class DaggerDingDouComponent {
  private DaggerDingDouComponent() {
  }

  public static DingDouComponent.Builder builder() {
    return DingDouComponentImpl.builder();
  }
}
