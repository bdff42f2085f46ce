/*
 * Supplies BirthDayHintModel instances to the dependency graph: create or the constructor keeps
 * three providers, and get constructs the model from the repository manager before setting its
 * gson and application fields via BirthDayHintModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BirthDayHintModelFactory
    implements Factory<BirthDayHintModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public BirthDayHintModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static BirthDayHintModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new BirthDayHintModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructor-only path: the returned model still has gson and application unset until the
   * injector methods run.
   */
  public static BirthDayHintModel newInstance(IRepositoryManager repositoryManager)
  {
    return new BirthDayHintModel(repositoryManager);
  }
  
  @Override
  public BirthDayHintModel get()
  {
    // Each call asks all three providers again and returns a new model; nothing is cached between
    // calls.
    BirthDayHintModel instance = newInstance(this.repositoryManagerProvider.get());
    BirthDayHintModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    BirthDayHintModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
