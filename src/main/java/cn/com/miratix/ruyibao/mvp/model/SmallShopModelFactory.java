package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a SmallShopModel from three providers. Each get() returns a new instance, and each
 * provider's get() is called once per build.
 */
public final class SmallShopModelFactory implements b_2<SmallShopModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public SmallShopModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static SmallShopModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new SmallShopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager goes to the constructor. Gson and Application are injected after
     * it returns.
     */
    public static SmallShopModel newInstance(l repositoryManager) {
        return new SmallShopModel(repositoryManager);
    }

    @Override
    public SmallShopModel get() {
        // Constructs, then injects Gson and then Application.
        SmallShopModel instance = newInstance(repositoryManager.get());
        SmallShopModelMembersInjector.injectGson(instance, gson.get());
        SmallShopModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
