/*
 * Supplies LicensedCameraModel instances to the injection graph: the constructor keeps providers
 * for a repository manager, Gson and Application, and get first builds the model from the
 * repository manager, then writes the other two into its fields via
 * LicensedCameraModelMembersInjector.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LicensedCameraModelFactory
    implements Factory<LicensedCameraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public LicensedCameraModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  public static LicensedCameraModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider)
  {
    return new LicensedCameraModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
  
  /**
   * Returns a model with only the repository manager passed in; its gson and application remain
   * unset.
   */
  public static LicensedCameraModel newInstance(IRepositoryManager repositoryManager)
  {
    return new LicensedCameraModel(repositoryManager);
  }
  
  @Override
  public LicensedCameraModel get()
  {
    // Injection must follow construction because the fields belong to the new instance; each call
    // returns a distinct model.
    LicensedCameraModel instance = newInstance(this.repositoryManagerProvider.get());
    LicensedCameraModelMembersInjector.injectGson(instance, this.gsonProvider.get());
    LicensedCameraModelMembersInjector.injectApplication(instance, this.applicationProvider.get());
    return instance;
  }
}
