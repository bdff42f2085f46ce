/*
 * Static setters that each store one given object (two ImageViews, a CommonDialog, a CustomDialog,
 * a Gson and an ImageLoader) into a field of a ProduceDetailActivity. They keep no state of their
 * own and do not depend on call order.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.widget.ImageView;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;

public final class ProduceDetailActivity_MembersInjector {

  /**
   * Writes collStatusIcon to field g, while the next method writes its argument to f.
   */
  public static void injectFirstImageView(ProduceDetailActivity instance, ImageView collStatusIcon) {
    instance.g = collStatusIcon;
  }

  public static void injectSecondImageView(ProduceDetailActivity instance, ImageView collectIcon) {
    instance.f = collectIcon;
  }

  public static void injectCommonDialog(ProduceDetailActivity instance, CommonDialog commonDialog) {
    instance.k = commonDialog;
  }

  public static void injectCustomDialog(ProduceDetailActivity instance, CustomDialog customDialog) {
    instance.j = customDialog;
  }

  public static void injectGson(ProduceDetailActivity instance, Gson gson) {
    instance.l = gson;
  }

  public static void injectImageLoader(ProduceDetailActivity instance, ImageLoader imageLoader) {
    instance.e = imageLoader;
  }
}
