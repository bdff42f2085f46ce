/*
 * Provides MySettingModel instances to the injection graph by storing providers for a repository
 * manager, Gson and Application; get constructs the model with the repository manager and then
 * injects the Gson and Application into its fields through MySettingModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MySettingModelFactory
    implements Factory<MySettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public MySettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static MySettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new MySettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructor path only; the model it returns lacks gson and application.
   */
  public static MySettingModel newInstance(IRepositoryManager repositoryManager)
  {
    return new MySettingModel(repositoryManager);
  }
  
  @Override
  public MySettingModel get()
  {
    // Runs construction before field injection, so the constructor cannot depend on those fields;
    // a new model comes back on every call.
    MySettingModel instance = newInstance(this.repositoryManagerProvider.get());
    MySettingModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    MySettingModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
