/*
 * Provides EditorIntroduceModel instances for dependency injection: it keeps providers for a
 * repository manager, Gson and Application, and get constructs the model from the repository
 * manager, then hands the Gson and Application to EditorIntroduceModelMembersInjector for field
 * injection.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EditorIntroduceModelFactory
    implements Factory<EditorIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public EditorIntroduceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static EditorIntroduceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new EditorIntroduceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructs the model only; it skips the Gson and Application injection that get performs.
   */
  public static EditorIntroduceModel newInstance(IRepositoryManager repositoryManager)
  {
    return new EditorIntroduceModel(repositoryManager);
  }
  
  @Override
  public EditorIntroduceModel get()
  {
    // Every call queries each provider again and returns a fresh model, and the injection calls
    // come after construction, so the constructor never sees gson or application.
    EditorIntroduceModel instance = newInstance(this.repositoryManagerProvider.get());
    EditorIntroduceModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    EditorIntroduceModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
