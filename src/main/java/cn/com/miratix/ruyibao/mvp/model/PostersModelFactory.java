/*
 * Supplies PostersModel objects. get() reads the repository manager from its provider to build the
 * model, then pulls a Gson and an Application and passes them to PostersModelMembersInjector. The
 * factory holds no instance itself, so each call returns a new one.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostersModelFactory implements Factory<PostersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public PostersModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public PostersModel get() {
    // The order is fixed: construct, then gson, then application. The constructor finishes before
    // either field is set here.
    PostersModel instance = newInstance(repositoryManagerProvider.get());
    PostersModelMembersInjector.injectGson(instance, gsonProvider.get());
    PostersModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static PostersModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new PostersModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Gives a model whose gson and application are not injected.
   */
  public static PostersModel newInstance(IRepositoryManager repositoryManager) {
    return new PostersModel(repositoryManager);
  }
}
