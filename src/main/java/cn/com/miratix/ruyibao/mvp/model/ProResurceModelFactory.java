package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a ProResurceModel from three providers. Each get() returns a new instance, and each
 * provider's get() is called once per build.
 */
public final class ProResurceModelFactory implements b_2<ProResurceModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public ProResurceModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static ProResurceModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new ProResurceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Uses only the constructor argument. Gson and Application are still unset while the
     * ProResurceModel constructor runs.
     */
    public static ProResurceModel newInstance(l repositoryManager) {
        return new ProResurceModel(repositoryManager);
    }

    @Override
    public ProResurceModel get() {
        // Constructs before injecting, because the injector writes fields on an existing object.
        ProResurceModel instance = newInstance(repositoryManager.get());
        ProResurceModelMembersInjector.injectGson(instance, gson.get());
        ProResurceModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
