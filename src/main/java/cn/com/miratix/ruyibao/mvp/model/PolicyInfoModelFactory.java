/*
 * Produces PolicyInfoModel instances through Dagger's Factory interface: construct with the
 * repository manager, then inject gson and application via PolicyInfoModelMembersInjector, then
 * return. All three providers are held as final fields and called on each get(), so one factory
 * can hand out many separate models.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PolicyInfoModelFactory implements Factory<PolicyInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public PolicyInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public PolicyInfoModel get() {
    // Field injection cannot happen before this line because it needs the instance. The
    // constructor therefore runs with gson and application not yet assigned by the factory.
    PolicyInfoModel instance = newInstance(repositoryManagerProvider.get());
    PolicyInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    PolicyInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static PolicyInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PolicyInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  public static PolicyInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new PolicyInfoModel(repositoryManager);
  }
}
