package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a DingDouModel from three providers. Each get() yields a new instance, and each
 * provider's get() is called once per build.
 */
public final class DingDouModelFactory implements b_2<DingDouModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public DingDouModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static DingDouModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new DingDouModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager goes to the constructor. Gson and Application are injected
     * later, so the constructor must not use them.
     */
    public static DingDouModel newInstance(l repositoryManager) {
        return new DingDouModel(repositoryManager);
    }

    @Override
    public DingDouModel get() {
        // Construction must come first; the injections below set fields on this instance.
        DingDouModel instance = newInstance(repositoryManager.get());
        DingDouModelMembersInjector.injectGson(instance, gson.get());
        DingDouModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
