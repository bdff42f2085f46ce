package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds an InvitationStepModel from three providers. Each get() returns a new instance, and each
 * provider's get() is called once per build.
 */
public final class InvitationStepModelFactory implements b_2<InvitationStepModel> {


    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public InvitationStepModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }
    public static InvitationStepModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new InvitationStepModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
    /**
     * Takes only the repository manager. The constructor must not read Gson or Application,
     * because those are injected after it returns.
     */
    public static InvitationStepModel newInstance(l repositoryManager) {
        return new InvitationStepModel(repositoryManager);
    }
    @Override
    public InvitationStepModel get() {
        // The injections below set fields on this already constructed object.
        InvitationStepModel instance = newInstance(repositoryManager.get());
        InvitationStepModelMembersInjector.injectGson(instance, gson.get());
        InvitationStepModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
