/*
 * Creates InvitationRecordModel objects in two stages: get() passes the resolved repository
 * manager to the constructor, then hands the Gson and Application values to
 * InvitationRecordModelMembersInjector to set the model's fields. The providers given to the
 * constructor or create() are held without being called and are queried again on every get().
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class InvitationRecordModelFactory implements Factory<InvitationRecordModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public InvitationRecordModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static InvitationRecordModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InvitationRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager alone; its gson and application fields are left
     * for the caller to set, as get() does.
     */
    public static InvitationRecordModel newInstance(IRepositoryManager repositoryManager) {
        return new InvitationRecordModel(repositoryManager);
    }

    @Override
    public InvitationRecordModel get() {
        // Field values reach the model only after its constructor finishes, so that constructor
        // must not depend on gson or application from here.
        InvitationRecordModel instance = newInstance(repositoryManager.get());
        InvitationRecordModelMembersInjector.injectGson(instance, gson.get());
        InvitationRecordModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
