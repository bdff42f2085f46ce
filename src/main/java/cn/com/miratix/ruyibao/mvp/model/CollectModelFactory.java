/*
 * Supplies CollectModel instances. get() pulls a repository manager from its provider to construct
 * the model, then asks the other two providers for a Gson and an Application and hands them to
 * CollectModelMembersInjector. The providers are stored once and read again on each call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CollectModelFactory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public CollectModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public CollectModel get() {
    // Construction comes first and gson and application are written afterwards, so this factory
    // has not yet set them while CollectModel's constructor runs.
    CollectModel instance = newInstance(repositoryManagerProvider.get());
    CollectModelMembersInjector.injectGson(instance, gsonProvider.get());
    CollectModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static CollectModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CollectModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Builds the model without injecting its fields.
   */
  public static CollectModel newInstance(IRepositoryManager repositoryManager) {
    return new CollectModel(repositoryManager);
  }
}
