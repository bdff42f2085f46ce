/*
 * Supplies RenewalInfoCheckModel instances to dependency injection: it holds providers for a
 * repository manager, Gson and Application, and get constructs the model with the repository
 * manager before writing Gson and Application into its fields via
 * RenewalInfoCheckModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenewalInfoCheckModelFactory
    implements Factory<RenewalInfoCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public RenewalInfoCheckModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static RenewalInfoCheckModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new RenewalInfoCheckModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Skips field injection, so the returned model has no gson or application yet.
   */
  public static RenewalInfoCheckModel newInstance(IRepositoryManager repositoryManager)
  {
    return new RenewalInfoCheckModel(repositoryManager);
  }
  
  @Override
  public RenewalInfoCheckModel get()
  {
    // Construction comes before injection because the fields live on the new object; each call
    // asks every provider again and returns a separate model.
    RenewalInfoCheckModel instance = newInstance(this.repositoryManagerProvider.get());
    RenewalInfoCheckModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    RenewalInfoCheckModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
