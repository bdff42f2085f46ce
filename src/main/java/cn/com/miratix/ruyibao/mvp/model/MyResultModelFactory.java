/*
 * Creates MyResultModel objects for dependency injection: three stored providers feed get, which
 * constructs the model with the repository manager and then sets its gson and application fields
 * using MyResultModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyResultModelFactory
    implements Factory<MyResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public MyResultModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static MyResultModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new MyResultModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Leaves gson and application unset; only get adds them after this call.
   */
  public static MyResultModel newInstance(IRepositoryManager repositoryManager)
  {
    return new MyResultModel(repositoryManager);
  }
  
  @Override
  public MyResultModel get()
  {
    // Each call fetches from all three providers and returns a new model rather than a shared one,
    // so two calls give two separate models.
    MyResultModel instance = newInstance(this.repositoryManagerProvider.get());
    MyResultModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    MyResultModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
