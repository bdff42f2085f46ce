/*
 * Assigns a CashDepositModel's gson and application fields. CashDepositModelFactory calls both
 * right after constructing the model, gson first.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import dagger.MembersInjector;

public final class CashDepositModelMembersInjector {
  public static void injectGson(CashDepositModel instance, Gson gson) {
    instance.gson = gson;
  }
  
  public static void injectApplication(CashDepositModel instance, Application application) {
    instance.application = application;
  }
}
