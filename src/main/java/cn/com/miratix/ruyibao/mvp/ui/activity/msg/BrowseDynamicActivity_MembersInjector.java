/*
 * Assigns a supplied RecyclerView adapter straight to the adapter field of a BrowseDynamicActivity
 * instance.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.msg;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

public final class BrowseDynamicActivity_MembersInjector {
  public static void injectAdapter(BrowseDynamicActivity instance, RecyclerView.Adapter adapter) {
    instance.adapter = adapter;
  }
}
