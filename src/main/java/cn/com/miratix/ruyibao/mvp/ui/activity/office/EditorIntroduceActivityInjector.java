/*
 * Assigns the given ImageLoader to an EditorIntroduceActivity's imageLoader field through one
 * static method, for field injection.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

public final class EditorIntroduceActivityInjector
    {

  public static void injectEditor(EditorIntroduceActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
