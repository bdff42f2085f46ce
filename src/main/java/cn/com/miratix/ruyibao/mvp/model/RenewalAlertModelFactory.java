/*
 * Builds RenewalAlertModel objects for injection: the three providers given at creation are read
 * on each get, which passes the repository manager to the constructor and then sets gson and
 * application through RenewalAlertModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RenewalAlertModelFactory
    implements Factory<RenewalAlertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public RenewalAlertModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static RenewalAlertModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new RenewalAlertModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * A model returned here has only its repository manager; gson and application are left unset.
   */
  public static RenewalAlertModel newInstance(IRepositoryManager repositoryManager)
  {
    return new RenewalAlertModel(repositoryManager);
  }
  
  @Override
  public RenewalAlertModel get()
  {
    // Values are taken from the providers at call time and a fresh model is built each time;
    // nothing is reused between calls.
    RenewalAlertModel instance = newInstance(this.repositoryManagerProvider.get());
    RenewalAlertModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    RenewalAlertModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
