/*
 * Creates DynamicSearchModel objects for the injection graph: the three stored providers are read
 * on each get, with the repository manager going to the constructor and the Gson and Application
 * going into fields via DynamicSearchModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicSearchModelFactory
    implements Factory<DynamicSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public DynamicSearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static DynamicSearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new DynamicSearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Builds the model from the repository manager alone; gson and application stay unset unless the
   * injector methods are called afterwards.
   */
  public static DynamicSearchModel newInstance(IRepositoryManager repositoryManager)
  {
    return new DynamicSearchModel(repositoryManager);
  }
  
  @Override
  public DynamicSearchModel get()
  {
    // Fields can only be written once the instance exists, so construction comes before injection;
    // each call yields a separate model.
    DynamicSearchModel instance = newInstance(this.repositoryManagerProvider.get());
    DynamicSearchModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    DynamicSearchModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
