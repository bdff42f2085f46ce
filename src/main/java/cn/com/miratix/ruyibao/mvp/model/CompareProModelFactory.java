/*
 * Creates a CompareProModel on each get() call by passing the repository manager to its
 * constructor and then injecting the gson and application fields through
 * CompareProModelMembersInjector. create() and the public constructor do the same thing: they only
 * store the three providers, without calling them.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompareProModelFactory implements Factory<CompareProModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public CompareProModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public CompareProModel get() {
    // newInstance returns a fresh object each time, so repeated get() calls never share a model.
    // The two field assignments below must follow it because they need the constructed instance.
    CompareProModel instance = newInstance(repositoryManagerProvider.get());
    CompareProModelMembersInjector.injectGson(instance, gsonProvider.get());
    CompareProModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static CompareProModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CompareProModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  public static CompareProModel newInstance(IRepositoryManager repositoryManager) {
    return new CompareProModel(repositoryManager);
  }
}
