/*
 * Creates SearchCustomerModel objects in two steps. The repository manager from the first provider
 * is passed to the constructor, and the Gson and Application providers then supply the two fields
 * set through SearchCustomerModelMembersInjector. The providers are invoked on each get() rather
 * than once.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchCustomerModelFactory implements Factory<SearchCustomerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public SearchCustomerModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  @Override
  public SearchCustomerModel get() {
    // Injection needs the built object, so gson and application are assigned only after this
    // constructor returns. Every call yields a distinct model.
    SearchCustomerModel instance = newInstance(repositoryManagerProvider.get());
    SearchCustomerModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchCustomerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
  
  public static SearchCustomerModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new SearchCustomerModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Constructs without setting gson or application.
   */
  public static SearchCustomerModel newInstance(IRepositoryManager repositoryManager) {
    return new SearchCustomerModel(repositoryManager);
  }
}
