package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a ProduceDetailModel from three providers. Each get() returns a new instance, and each
 * provider's get() is called once per build.
 */
public final class ProduceDetailModelFactory implements b_2<ProduceDetailModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public ProduceDetailModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static ProduceDetailModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new ProduceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Gson and Application are not passed here. They are assigned after the constructor returns,
     * so the constructor cannot rely on them.
     */
    public static ProduceDetailModel newInstance(l repositoryManager) {
        return new ProduceDetailModel(repositoryManager);
    }

    @Override
    public ProduceDetailModel get() {
        // Constructs first, then injects Gson and then Application.
        ProduceDetailModel instance = newInstance(repositoryManager.get());
        ProduceDetailModelMembersInjector.injectGson(instance, gson.get());
        ProduceDetailModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
