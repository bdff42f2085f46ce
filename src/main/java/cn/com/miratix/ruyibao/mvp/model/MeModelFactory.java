/*
 * Builds MeModel objects. get() passes the repository manager to the constructor, then sets the
 * application field through MeModelMembersInjector. Both providers are stored as given and queried
 * on every call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MeModelFactory implements Factory<MeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Application> applicationProvider;
  
  public MeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public MeModel get() {
    // Constructor first and field second, so MeModel's constructor runs before this factory
    // assigns application.
    MeModel instance = newInstance(repositoryManagerProvider.get());
    MeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  /**
   * Equivalent to the public constructor; the providers are not invoked here.
   */
  public static MeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> applicationProvider) {
    return new MeModelFactory(repositoryManagerProvider, applicationProvider);
  }
  
  /**
   * Construction only, without the application field.
   */
  public static MeModel newInstance(IRepositoryManager repositoryManager) {
    return new MeModel(repositoryManager);
  }
}
