/*
 * Produces StoryYearModel instances for injection: the stored providers for a repository manager,
 * Gson and Application are read on each get, which constructs the model and then fills its gson
 * and application fields via StoryYearModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoryYearModelFactory
    implements Factory<StoryYearModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public StoryYearModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static StoryYearModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new StoryYearModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Returns a model holding only the repository manager; its gson and application stay unset.
   */
  public static StoryYearModel newInstance(IRepositoryManager repositoryManager)
  {
    return new StoryYearModel(repositoryManager);
  }
  
  @Override
  public StoryYearModel get()
  {
    // No instance is cached: every call builds a new model and injects fresh provider values after
    // construction.
    StoryYearModel instance = newInstance(this.repositoryManagerProvider.get());
    StoryYearModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    StoryYearModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
