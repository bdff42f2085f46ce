/*
 * Creates EditorOfficeInfoModel objects: get builds one from the repository manager and then
 * writes gson and application straight into its fields. Each call reads the providers again and
 * returns a separate, uncached model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new EditorOfficeInfoModel on every get call; gson and application are set after the constructor.
 */
public final class EditorOfficeInfoModelFactory implements Factory<EditorOfficeInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditorOfficeInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditorOfficeInfoModel get() {
    // Gson and application are assigned only after this constructor returns.
    EditorOfficeInfoModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static EditorOfficeInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EditorOfficeInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Returns a model holding only the repository manager.
   */
  public static EditorOfficeInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new EditorOfficeInfoModel(repositoryManager);
  }
}
