package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import c.b_2;

import com.jess.arms.b.e.c_2;

public final class EditorIntroduceActivityInjector
    implements b_2<EditorIntroduceActivity> {

  /**
   * Sets the field directly, so imageLoader must stay visible within this package.
   */
  public static void injectEditor(EditorIntroduceActivity instance,
      c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
