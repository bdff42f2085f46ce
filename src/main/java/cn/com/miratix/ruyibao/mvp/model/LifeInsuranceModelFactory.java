/*
 * Creates LifeInsuranceModel objects: get builds one around the repository manager and then writes
 * gson and application into its fields. Each call reads the providers again and returns a new
 * model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LifeInsuranceModel on every get call; gson and application are set after the constructor.
 */
public final class LifeInsuranceModelFactory implements Factory<LifeInsuranceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LifeInsuranceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LifeInsuranceModel get() {
    // Gson and application are filled only after the constructor returns, so the constructor
    // cannot use them.
    LifeInsuranceModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static LifeInsuranceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new LifeInsuranceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callable without providers; gson and application stay unset until the caller assigns them.
   */
  public static LifeInsuranceModel newInstance(IRepositoryManager repositoryManager) {
    return new LifeInsuranceModel(repositoryManager);
  }
}
