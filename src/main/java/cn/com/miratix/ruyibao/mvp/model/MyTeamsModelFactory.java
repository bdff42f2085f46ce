/*
 * Supplies MyTeamsModel objects through Dagger's Factory interface. The providers are kept and
 * read only inside get. That method hands a repository manager to the constructor, then assigns
 * Gson and Application directly to the new model's fields, so those fields must stay accessible
 * within this package.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new MyTeamsModel on every get call; gson and application are set after the constructor.
 */
public final class MyTeamsModelFactory implements Factory<MyTeamsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyTeamsModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyTeamsModel get() {
    // Construction must precede the two field writes. Each get reads every provider anew.
    MyTeamsModel instance = newInstance(repositoryManagerProvider.get());
    instance.gson = gsonProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  public static MyTeamsModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MyTeamsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Leaves gson and application as the constructor sets them; only get fills them.
   */
  public static MyTeamsModel newInstance(IRepositoryManager repositoryManager) {
    return new MyTeamsModel(repositoryManager);
  }
}
