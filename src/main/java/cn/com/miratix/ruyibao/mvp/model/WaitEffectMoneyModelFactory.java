/*
 * Builds WaitEffectMoneyModel instances for Dagger. get() passes the repository manager to the
 * constructor and then injects gson and application through WaitEffectMoneyModelMembersInjector.
 * All three providers are final fields set once, and each get() call asks them again and returns a
 * separate model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WaitEffectMoneyModelFactory implements Factory<WaitEffectMoneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public WaitEffectMoneyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public WaitEffectMoneyModel get() {
    // The two field writes depend on this instance, so the WaitEffectMoneyModel constructor always
    // completes before this factory assigns gson or application.
    WaitEffectMoneyModel instance = newInstance(repositoryManagerProvider.get());
    WaitEffectMoneyModelMembersInjector.injectGson(instance, gsonProvider.get());
    WaitEffectMoneyModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static WaitEffectMoneyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WaitEffectMoneyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Bare construction; gson and application are left for injection.
   */
  public static WaitEffectMoneyModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitEffectMoneyModel(repositoryManager);
  }
}
