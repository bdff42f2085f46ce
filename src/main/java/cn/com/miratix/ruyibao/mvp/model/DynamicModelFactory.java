/*
 * Produces DynamicModel instances for injection by holding providers for the repository manager,
 * Gson and Application; get builds the model with the repository manager, then fills its gson and
 * application fields through DynamicModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DynamicModelFactory
    implements Factory<DynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public DynamicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static DynamicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new DynamicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Returns a model without its Gson or Application set.
   */
  public static DynamicModel newInstance(IRepositoryManager repositoryManager)
  {
    return new DynamicModel(repositoryManager);
  }
  
  @Override
  public DynamicModel get()
  {
    // Construction comes first and field injection after, so DynamicModel's constructor sees only
    // the repository manager; a new model is returned on every call.
    DynamicModel instance = newInstance(this.repositoryManagerProvider.get());
    DynamicModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    DynamicModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
