package cn.com.miratix.ruyibao.mvp.ui.activity;

import c.b_2;

import com.google.gson.e_2;

/**
 * Injects the Gson instance into the activity's field.
 */
public final class ExpirationReminderMembersInjector implements b_2<ExpirationReminderActivity> {
  public static void injectGson(ExpirationReminderActivity instance, e_2 gson) {
    instance.gson = gson;
  }
}
