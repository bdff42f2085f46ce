/*
 * Creates BrowseDynamicModel objects: get builds one from the repository manager, then sets gson
 * and application through BrowseDynamicModelMembersInjector instead of assigning the fields
 * directly. Each call makes a new model and reads each provider once.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BrowseDynamicModel on every get call; gson and application are set after the constructor.
 */
public final class BrowseDynamicModelFactory implements Factory<BrowseDynamicModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BrowseDynamicModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrowseDynamicModel get() {
    // The model exists before injection, so its constructor cannot see gson or application.
    BrowseDynamicModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is set before application; neither setter reads the other's value, so the order has no
    // effect on the result.
    BrowseDynamicModelMembersInjector.injectGson(instance, gsonProvider.get());
    BrowseDynamicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static BrowseDynamicModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BrowseDynamicModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model with only the repository manager set.
   */
  public static BrowseDynamicModel newInstance(IRepositoryManager repositoryManager) {
    return new BrowseDynamicModel(repositoryManager);
  }
}
