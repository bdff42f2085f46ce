/*
 * Supplies SubscribeOrderDetailModel objects through Dagger's Factory interface. The providers are
 * kept and read only within get. get passes a repository manager to the constructor, then assigns
 * Gson and Application directly to the model's fields, so renaming those fields or making them
 * private breaks this class.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SubscribeOrderDetailModel on every get call; gson and application are set after the constructor.
 */
public final class SubscribeOrderDetailModelFactory implements Factory<SubscribeOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SubscribeOrderDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscribeOrderDetailModel get() {
    // Construction has to precede the two assignments. Each call reads every provider anew, so the
    // model is always a fresh object while the sharing of Gson and Application depends on the
    // providers.
    SubscribeOrderDetailModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static SubscribeOrderDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SubscribeOrderDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager; gson and application are not set by this method.
   */
  public static SubscribeOrderDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new SubscribeOrderDetailModel(repositoryManager);
  }
}
