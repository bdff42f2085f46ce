/*
 * Supplies PlayerAppModel objects through Dagger's Factory interface. The providers are stored
 * unread until get runs. get constructs the model from a repository manager, then passes a Gson
 * and an Application to PlayerAppModelMembersInjector, which sets them on the model, so the
 * construct-then-fill order is fixed.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PlayerAppModel on every get call; gson and application are set after the constructor.
 */
public final class PlayerAppModelFactory implements Factory<PlayerAppModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PlayerAppModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerAppModel get() {
    // The injector calls need an existing instance, so construction runs first; each get reads
    // every provider again instead of caching.
    PlayerAppModel instance = newInstance(repositoryManagerProvider.get());
    PlayerAppModelMembersInjector.injectGson(instance, gsonProvider.get());
    PlayerAppModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it reads no provider.
   */
  public static PlayerAppModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PlayerAppModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager, so gson and application are not set by this path.
   */
  public static PlayerAppModel newInstance(IRepositoryManager repositoryManager) {
    return new PlayerAppModel(repositoryManager);
  }
}
