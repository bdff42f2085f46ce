/*
 * Produces HomeModel objects from two providers. The repository manager feeds the constructor, and
 * the Application is then set as a field via HomeModelMembersInjector. No Gson is injected here.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  public HomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public HomeModel get() {
    // The Application is assigned only after this constructor call returns, so HomeModel's
    // constructor cannot read it from this factory.
    HomeModel instance = newInstance(repositoryManagerProvider.get());
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static HomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new HomeModelFactory(repositoryManagerProvider, applicationProvider);
  }
  
  /**
   * Constructor-only path, in which application stays unassigned.
   */
  public static HomeModel newInstance(IRepositoryManager repositoryManager) {
    return new HomeModel(repositoryManager);
  }
}
