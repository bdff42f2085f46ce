/*
 * Fills the gson field of an InvitationMakeStepActivity. injectMembers calls get() on the stored
 * provider once per call and passes the result to injectGson. injectGson can also be used on its
 * own with any Gson.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationMakeStepActivity_MembersInjector implements MembersInjector<InvitationMakeStepActivity> {
  private final Provider<Gson> gsonProvider;

  public InvitationMakeStepActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(InvitationMakeStepActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(InvitationMakeStepActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
