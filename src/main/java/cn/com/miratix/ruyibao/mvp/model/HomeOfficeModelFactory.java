/*
 * Assembles HomeOfficeModel instances in two phases: construction with the repository manager,
 * then field injection of gson and application through HomeOfficeModelMembersInjector. Each get()
 * call queries all three providers again and returns a new model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeOfficeModelFactory implements Factory<HomeOfficeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public HomeOfficeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public HomeOfficeModel get() {
    // Gson is injected before application, and neither is assigned by this factory while the
    // HomeOfficeModel constructor executes.
    HomeOfficeModel instance = newInstance(repositoryManagerProvider.get());
    HomeOfficeModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeOfficeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  /**
   * Static counterpart of the constructor; it stores the providers and calls none of them.
   */
  public static HomeOfficeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeOfficeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Skips field injection entirely.
   */
  public static HomeOfficeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeOfficeModel(repositoryManager);
  }
}
