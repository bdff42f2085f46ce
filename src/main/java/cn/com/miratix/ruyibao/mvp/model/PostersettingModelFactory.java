/*
 * Builds PostersettingModel instances from three providers. The repository manager goes to the
 * constructor, and the Gson and Application are then written into fields by
 * PostersettingModelMembersInjector. create() offers a static path to the same factory and, like
 * the constructor, calls no provider.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostersettingModelFactory implements Factory<PostersettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public PostersettingModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public PostersettingModel get() {
    // Each get() creates a new model and fills its fields afterwards, so code inside the
    // PostersettingModel constructor sees neither value from this factory.
    PostersettingModel instance = newInstance(repositoryManagerProvider.get());
    PostersettingModelMembersInjector.injectGson(instance, gsonProvider.get());
    PostersettingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static PostersettingModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PostersettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructor-only route, leaving the fields uninjected.
   */
  public static PostersettingModel newInstance(IRepositoryManager repositoryManager) {
    return new PostersettingModel(repositoryManager);
  }
}
