/*
 * Fills the gson field of a SaveAndShareActivity. injectMembers fetches one Gson from the provider
 * per call and passes it to the static injectGson, which assigns the field and can also be called
 * directly.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveAndShareActivity_MembersInjector implements MembersInjector<SaveAndShareActivity> {
  private final Provider<Gson> gsonProvider;

  public SaveAndShareActivity_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public void injectMembers(SaveAndShareActivity instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(SaveAndShareActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
