/*
 * Supplies SearchModel instances. Construction takes the repository manager, then
 * SearchModelMembersInjector sets gson and application from the remaining providers. The factory
 * stores only providers, so the models it returns share nothing except what the providers
 * themselves return.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchModelFactory implements Factory<SearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public SearchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public SearchModel get() {
    // The SearchModel constructor runs before gson and application are injected here, so it cannot
    // rely on them from this factory.
    SearchModel instance = newInstance(repositoryManagerProvider.get());
    SearchModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static SearchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Returns the bare constructed model.
   */
  public static SearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchModel(repositoryManager);
  }
}
