/*
 * Produces TeamMsgModel objects. get() constructs the model with the repository manager, then
 * TeamMsgModelMembersInjector assigns the Gson and Application taken from the other two providers.
 * The constructor or create() only captures the providers; they are first called inside get().
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TeamMsgModelFactory implements Factory<TeamMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public TeamMsgModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public TeamMsgModel get() {
    // A new instance is made on each call. Field injection must follow because it targets this
    // instance, gson first and then application.
    TeamMsgModel instance = newInstance(repositoryManagerProvider.get());
    TeamMsgModelMembersInjector.injectGson(instance, gsonProvider.get());
    TeamMsgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static TeamMsgModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new TeamMsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Construction only, with no field injection.
   */
  public static TeamMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new TeamMsgModel(repositoryManager);
  }
}
