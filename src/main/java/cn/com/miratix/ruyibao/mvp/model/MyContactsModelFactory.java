/*
 * Supplies MyContactsModel objects through Dagger's Factory interface. The three providers are
 * held unread until get runs. get passes a repository manager to the constructor, then assigns
 * Gson and Application directly to the model's fields, which therefore must not become private.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyContactsModel on every get call; gson and application are set after the constructor.
 */
public final class MyContactsModelFactory implements Factory<MyContactsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyContactsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyContactsModel get() {
    // The fields can only be written once construction returns. Every call draws from all three
    // providers again rather than reusing earlier values.
    MyContactsModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static MyContactsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyContactsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only the repository manager is passed; gson and application are not set here.
   */
  public static MyContactsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyContactsModel(repositoryManager);
  }
}
