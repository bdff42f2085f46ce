/*
 * Creates CustomerManagerModel objects: get constructs one from the repository manager, then
 * passes gson and application to CustomerManagerModelMembersInjector. Nothing is cached between
 * calls, so each get returns a new model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new CustomerManagerModel on every get call; gson and application are set after the constructor.
 */
public final class CustomerManagerModelFactory implements Factory<CustomerManagerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomerManagerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerManagerModel get() {
    // Construction comes before injection, so code in the CustomerManagerModel constructor runs
    // without gson or application.
    CustomerManagerModel instance = newInstance(repositoryManagerProvider.get());
    // Both values are read from their providers on every get, so a provider that returns new
    // objects gives each model its own.
    CustomerManagerModelMembersInjector.injectGson(instance, gsonProvider.get());
    CustomerManagerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static CustomerManagerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CustomerManagerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Callers using this directly must supply gson and application themselves.
   */
  public static CustomerManagerModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomerManagerModel(repositoryManager);
  }
}
