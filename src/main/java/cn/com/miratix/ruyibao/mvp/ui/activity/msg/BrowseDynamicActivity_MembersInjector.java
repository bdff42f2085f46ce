package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import androidx.recyclerview.widget.RecyclerView;

import c.b_2;

public final class BrowseDynamicActivity_MembersInjector implements b_2<BrowseDynamicActivity> {
  /**
   * Plain field assignment; the caller decides which adapter instance is shared.
   */
  public static void injectAdapter(BrowseDynamicActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
