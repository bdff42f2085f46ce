/*
 * Fills the gson field of an InvitationLetterPreViewActivity. injectMembers takes one Gson from
 * the provider on each call and hands it to the static injectGson. Callers that already hold a
 * Gson can call injectGson directly.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationLetterPreViewActivity_MembersInjector implements MembersInjector<InvitationLetterPreViewActivity> {
  private final Provider<Gson> gsonProvider;

  public InvitationLetterPreViewActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(InvitationLetterPreViewActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(InvitationLetterPreViewActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
