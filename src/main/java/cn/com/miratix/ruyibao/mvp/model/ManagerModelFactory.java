/*
 * Creates ManagerModel instances from a repository-manager provider and an Application provider.
 * The first feeds the constructor, and the second is written afterwards through
 * ManagerModelMembersInjector. No Gson is involved.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagerModelFactory implements Factory<ManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  public ManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public ManagerModel get() {
    // Each get() constructs a new ManagerModel and only then injects the Application, so the
    // constructor cannot see it from here.
    ManagerModel instance = newInstance(repositoryManagerProvider.get());
    ManagerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static ManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new ManagerModelFactory(repositoryManagerProvider, applicationProvider);
  }
  
  /**
   * Returns the model with application not yet assigned.
   */
  public static ManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new ManagerModel(repositoryManager);
  }
}
