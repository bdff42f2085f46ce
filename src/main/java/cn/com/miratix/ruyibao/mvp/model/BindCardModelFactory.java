/*
 * Builds BindCardModel objects for dependency injection: the constructor or create stores three
 * providers, and each get call pulls a repository manager to construct the model, then pulls a
 * Gson and an Application and writes them into its fields through BindCardModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BindCardModelFactory
    implements Factory<BindCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public BindCardModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static BindCardModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new BindCardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  public static BindCardModel newInstance(IRepositoryManager repositoryManager)
  {
    return new BindCardModel(repositoryManager);
  }
  
  @Override
  public BindCardModel get()
  {
    // Fields are set only after construction, so the BindCardModel constructor cannot read gson or
    // application; every call builds a fresh model, and nothing is cached here.
    BindCardModel instance = newInstance(this.repositoryManagerProvider.get());
    BindCardModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    BindCardModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
