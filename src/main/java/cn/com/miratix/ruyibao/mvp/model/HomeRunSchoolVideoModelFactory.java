/*
 * Turns three providers into HomeRunSchoolVideoModel instances. get() builds the model around the
 * repository manager, then sets its gson and application fields via
 * HomeRunSchoolVideoModelMembersInjector and returns it. The providers are kept for the factory's
 * lifetime and consulted anew on every get().
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeRunSchoolVideoModelFactory implements Factory<HomeRunSchoolVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public HomeRunSchoolVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public HomeRunSchoolVideoModel get() {
    // newInstance always uses new, so no instance is cached here. The injected fields are written
    // only after construction completes, gson first and then application.
    HomeRunSchoolVideoModel instance = newInstance(repositoryManagerProvider.get());
    HomeRunSchoolVideoModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeRunSchoolVideoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static HomeRunSchoolVideoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new HomeRunSchoolVideoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Usable alone when only the constructor dependency is needed; gson and application remain
   * unassigned.
   */
  public static HomeRunSchoolVideoModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeRunSchoolVideoModel(repositoryManager);
  }
}
