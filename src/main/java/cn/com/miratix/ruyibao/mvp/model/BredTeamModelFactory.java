/*
 * Creates BredTeamModel objects: get constructs one from the repository manager and then fills
 * gson and application. Nothing is cached, so every get call returns a new model and queries all
 * three providers.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BredTeamModel on every get call; gson and application are set after the constructor.
 */
public final class BredTeamModelFactory implements Factory<BredTeamModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BredTeamModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BredTeamModel get() {
    // Constructing first means gson and application are not yet available inside the BredTeamModel
    // constructor.
    BredTeamModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static BredTeamModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BredTeamModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes only the repository manager; callers must set gson and application themselves if they
   * need them.
   */
  public static BredTeamModel newInstance(IRepositoryManager repositoryManager) {
    return new BredTeamModel(repositoryManager);
  }
}
