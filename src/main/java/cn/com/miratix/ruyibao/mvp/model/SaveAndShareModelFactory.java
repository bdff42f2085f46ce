/*
 * Supplies SaveAndShareModel objects through Dagger's Factory interface. The three providers sit
 * unread until get runs. get constructs the model from a repository manager, then passes a Gson
 * and an Application to SaveAndShareModelMembersInjector, which sets them on the model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new SaveAndShareModel on every get call; gson and application are set after the constructor.
 */
public final class SaveAndShareModelFactory implements Factory<SaveAndShareModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SaveAndShareModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SaveAndShareModel get() {
    // The injector calls below need an existing model, so construction comes first. Each call
    // reads every provider anew, so the model is always a fresh object while the sharing of Gson
    // and Application depends on the providers.
    SaveAndShareModel instance = newInstance(repositoryManagerProvider.get());
    SaveAndShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    SaveAndShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no provider is read at this point.
   */
  public static SaveAndShareModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SaveAndShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Passes only the repository manager, so this path does not set gson or application.
   */
  public static SaveAndShareModel newInstance(IRepositoryManager repositoryManager) {
    return new SaveAndShareModel(repositoryManager);
  }
}
