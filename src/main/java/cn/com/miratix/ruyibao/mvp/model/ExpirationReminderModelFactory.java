/*
 * Creates ExpirationReminderModel objects: get constructs a model from the repository manager and
 * then hands gson and application to ExpirationReminderModelMembersInjector. Every call yields a
 * new instance built from fresh provider reads.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ExpirationReminderModel on every get call; gson and application are set after the constructor.
 */
public final class ExpirationReminderModelFactory implements Factory<ExpirationReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ExpirationReminderModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpirationReminderModel get() {
    // The constructor sees only the repository manager; the other two are injected after it
    // returns.
    ExpirationReminderModel instance = newInstance(repositoryManagerProvider.get());
    // The setters run on the just-built instance, so no other caller sees the model before both
    // fields are filled.
    ExpirationReminderModelMembersInjector.injectGson(instance, gsonProvider.get());
    ExpirationReminderModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static ExpirationReminderModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new ExpirationReminderModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the bare model; gson and application stay unset.
   */
  public static ExpirationReminderModel newInstance(IRepositoryManager repositoryManager) {
    return new ExpirationReminderModel(repositoryManager);
  }
}
