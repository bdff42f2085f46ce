/*
 * Builds LeaveOfficeModel objects on demand for injection: three providers are stored at creation,
 * and each get constructs the model with a repository manager and then assigns Gson and
 * Application into it through LeaveOfficeModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LeaveOfficeModelFactory
    implements Factory<LeaveOfficeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public LeaveOfficeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static LeaveOfficeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new LeaveOfficeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Used by get for construction; a model made here alone has no gson or application set.
   */
  public static LeaveOfficeModel newInstance(IRepositoryManager repositoryManager)
  {
    return new LeaveOfficeModel(repositoryManager);
  }
  
  @Override
  public LeaveOfficeModel get()
  {
    // No caching: each call builds a new model, and field values come from the providers at call
    // time.
    LeaveOfficeModel instance = newInstance(this.repositoryManagerProvider.get());
    LeaveOfficeModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    LeaveOfficeModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
