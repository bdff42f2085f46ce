package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.jess.arms.c.l;
import injection.support.Factory;
import provision.inject.Provider;

/**
 * Builds a MeModel per get and injects only the application.
 */
public final class MeModelFactory implements Factory<MeModel> {
  private final Provider<l> repositoryManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  public MeModelFactory(Provider<l> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public MeModel get() {
    // The application is still null while the constructor runs.
    MeModel instance = newInstance(repositoryManagerProvider.get());
    // Set after construction has completed.
    MeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  /**
   * Only stores the providers.
   */
  public static MeModelFactory create(Provider<l> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new MeModelFactory(repositoryManagerProvider, applicationProvider);
  }
  
  /**
   * Returns a model with the application unset.
   */
  public static MeModel newInstance(l repositoryManager) {
    return new MeModel(repositoryManager);
  }
}
