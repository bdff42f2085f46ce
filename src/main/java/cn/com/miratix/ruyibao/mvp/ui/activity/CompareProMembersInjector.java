/*
 * Sets the gson field of a CompareProActivity to the supplied Gson instance.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import dagger.MembersInjector;

import com.google.gson.Gson;

public final class CompareProMembersInjector {
  public static void injectGson(CompareProActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
