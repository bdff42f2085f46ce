/*
 * Sets three fields of a ProResurceActivity from injected values: the HomeColumnAdapter, the Gson
 * instance and the list of ColumnBean entries. The list is stored by reference rather than copied.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import dagger.MembersInjector;

import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.google.gson.Gson;

import java.util.List;

public final class ProResurceMembersInjector {
  public static void injectAdapter(ProResurceActivity instance, HomeColumnAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGson(ProResurceActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectColumns(ProResurceActivity instance, List<ColumnBean> columns) {
    instance.columns = columns;
  }
}
