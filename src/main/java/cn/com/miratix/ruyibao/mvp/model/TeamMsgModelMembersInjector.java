/*
 * Assigns a TeamMsgModel's gson and application fields directly, passing the values through
 * unchanged. TeamMsgModelFactory calls both after construction.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class TeamMsgModelMembersInjector {
  public static void injectGson(TeamMsgModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(TeamMsgModel instance, Application application) {
    instance.application = application;
  }
}
