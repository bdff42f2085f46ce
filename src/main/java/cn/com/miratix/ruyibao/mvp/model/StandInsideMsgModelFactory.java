/*
 * Creates StandInsideMsgModel objects for the injection graph: three providers are kept, and each
 * get constructs the model from a repository manager, then assigns a Gson and an Application to
 * its fields through StandInsideMsgModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandInsideMsgModelFactory
    implements Factory<StandInsideMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public StandInsideMsgModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static StandInsideMsgModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new StandInsideMsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Construction only; this method does not set gson or application.
   */
  public static StandInsideMsgModel newInstance(IRepositoryManager repositoryManager)
  {
    return new StandInsideMsgModel(repositoryManager);
  }
  
  @Override
  public StandInsideMsgModel get()
  {
    // Each call builds a fresh model from current provider values; because fields are written
    // after construction, the constructor cannot use gson or application.
    StandInsideMsgModel instance = newInstance(this.repositoryManagerProvider.get());
    StandInsideMsgModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    StandInsideMsgModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
