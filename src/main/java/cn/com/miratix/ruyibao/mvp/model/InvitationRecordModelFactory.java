package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds an InvitationRecordModel from three providers. Each get() returns a fresh instance, and
 * each provider's get() is called once per call.
 */
public final class InvitationRecordModelFactory implements b_2<InvitationRecordModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public InvitationRecordModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static InvitationRecordModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new InvitationRecordModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Takes only the repository manager. Gson and Application remain unset until get() injects
     * them after construction.
     */
    public static InvitationRecordModel newInstance(l repositoryManager) {
        return new InvitationRecordModel(repositoryManager);
    }

    @Override
    public InvitationRecordModel get() {
        // Constructs, then injects Gson and then Application into the new object.
        InvitationRecordModel instance = newInstance(repositoryManager.get());
        InvitationRecordModelMembersInjector.injectGson(instance, gson.get());
        InvitationRecordModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
