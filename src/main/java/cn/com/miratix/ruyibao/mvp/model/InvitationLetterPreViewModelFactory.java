/*
 * Creates InvitationLetterPreViewModel objects: get constructs a model from the repository
 * manager, then sets gson and application through InvitationLetterPreViewModelMembersInjector.
 * Each call builds a new model, and every provider is read once per call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new InvitationLetterPreViewModel on every get call; gson and application are set after the constructor.
 */
public final class InvitationLetterPreViewModelFactory implements Factory<InvitationLetterPreViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public InvitationLetterPreViewModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InvitationLetterPreViewModel get() {
    // The repository manager is the only constructor input, so the constructor cannot use gson or
    // application.
    InvitationLetterPreViewModel instance = newInstance(repositoryManagerProvider.get());
    // Both setters run before the model is returned, so callers never receive it half-filled.
    InvitationLetterPreViewModelMembersInjector.injectGson(instance, gsonProvider.get());
    InvitationLetterPreViewModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static InvitationLetterPreViewModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new InvitationLetterPreViewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the bare model without gson or application.
   */
  public static InvitationLetterPreViewModel newInstance(IRepositoryManager repositoryManager) {
    return new InvitationLetterPreViewModel(repositoryManager);
  }
}
