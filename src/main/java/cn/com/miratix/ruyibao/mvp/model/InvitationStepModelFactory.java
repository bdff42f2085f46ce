/*
 * Supplies InvitationStepModel instances: each get() resolves the repository manager for the
 * constructor and then uses InvitationStepModelMembersInjector to set the Gson and Application
 * fields before returning the model. The three providers are stored unchanged, and no value is
 * fetched from them until get() is called, once per call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class InvitationStepModelFactory implements Factory<InvitationStepModel> {


    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public InvitationStepModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }
    public static InvitationStepModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvitationStepModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * Constructor call only; the returned model lacks the gson and application values this factory
     * would inject through get().
     */
    public static InvitationStepModel newInstance(IRepositoryManager repositoryManager) {
        return new InvitationStepModel(repositoryManager);
    }
    @Override
    public InvitationStepModel get() {
        // Injection happens after construction, so InvitationStepModel's constructor sees its gson
        // and application fields as not yet set by this factory.
        InvitationStepModel instance = newInstance(repositoryManager.get());
        InvitationStepModelMembersInjector.injectGson(instance, gson.get());
        InvitationStepModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
