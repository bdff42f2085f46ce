/*
 * Sets the gson field of an ExpirationReminderActivity to the Gson instance passed in.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import dagger.MembersInjector;

import com.google.gson.Gson;

public final class ExpirationReminderMembersInjector {
  public static void injectGson(ExpirationReminderActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
