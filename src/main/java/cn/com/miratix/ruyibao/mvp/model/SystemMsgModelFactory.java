/*
 * Supplies SystemMsgModel objects through Dagger's Factory interface. The providers are stored and
 * not read until get runs. get constructs the model from a repository manager, then passes a Gson
 * and an Application to SystemMsgModelMembersInjector, which sets them on the model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SystemMsgModel on every get call; gson and application are set after the constructor.
 */
public final class SystemMsgModelFactory implements Factory<SystemMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SystemMsgModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SystemMsgModel get() {
    // The injector calls need the model to exist, so construction runs first. Each call reads
    // every provider afresh, so the sharing of Gson and Application depends on the providers.
    SystemMsgModel instance = newInstance(repositoryManagerProvider.get());
    SystemMsgModelMembersInjector.injectGson(instance, gsonProvider.get());
    SystemMsgModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; no provider is read here.
   */
  public static SystemMsgModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SystemMsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager, so gson and application are not set by this method.
   */
  public static SystemMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemMsgModel(repositoryManager);
  }
}
