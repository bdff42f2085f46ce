/*
 * Builds CashDepositModel objects for Dagger. get() constructs the model with the repository
 * manager, then fills its gson and application fields through CashDepositModelMembersInjector. The
 * three providers are stored at construction and queried again on every get() call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CashDepositModelFactory implements Factory<CashDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public CashDepositModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public CashDepositModel get() {
    // Field injection comes after construction, so the constructor sees neither gson nor
    // application set by this factory. Each get() returns a new model.
    CashDepositModel instance = newInstance(repositoryManagerProvider.get());
    CashDepositModelMembersInjector.injectGson(instance, gsonProvider.get());
    CashDepositModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static CashDepositModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CashDepositModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructor step alone, with no field injection.
   */
  public static CashDepositModel newInstance(IRepositoryManager repositoryManager) {
    return new CashDepositModel(repositoryManager);
  }
}
