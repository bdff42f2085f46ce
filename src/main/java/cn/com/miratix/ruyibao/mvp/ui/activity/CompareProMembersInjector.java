package cn.com.miratix.ruyibao.mvp.ui.activity;

import c.b_2;

import com.google.gson.e_2;

/**
 * Injects the shared Gson instance into the activity field.
 */
public final class CompareProMembersInjector implements b_2<CompareProActivity> {
  public static void injectGson(CompareProActivity instance, e_2 gson) {
    instance.gson = gson;
  }
}
