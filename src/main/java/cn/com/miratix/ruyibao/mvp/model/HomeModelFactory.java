package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.jess.arms.c.l;
import injection.support.Factory;
import provision.inject.Provider;

/**
 * Produces a HomeModel per get call; it injects only the application, never a gson.
 */
public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<l> repositoryManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  public HomeModelFactory(Provider<l> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public HomeModel get() {
    // The application field is still null during construction, so the constructor cannot use it.
    HomeModel instance = newInstance(repositoryManagerProvider.get());
    // Injection happens after the constructor returns.
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  /**
   * Stores the providers only; neither is queried here.
   */
  public static HomeModelFactory create(Provider<l> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(repositoryManagerProvider, applicationProvider);
  }
  
  /**
   * Returns a model whose application field is not yet set.
   */
  public static HomeModel newInstance(l repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
