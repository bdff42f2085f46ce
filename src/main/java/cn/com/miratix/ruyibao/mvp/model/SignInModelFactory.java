package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a SignInModel from three providers. Each get() returns a new instance, and each
 * provider's get() is called once per build.
 */
public final class SignInModelFactory implements b_2<SignInModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public SignInModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static SignInModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new SignInModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * The constructor receives only the repository manager. Gson and Application are injected
     * after it returns.
     */
    public static SignInModel newInstance(l repositoryManager) {
        return new SignInModel(repositoryManager);
    }

    @Override
    public SignInModel get() {
        // Field injection below requires the constructed instance.
        SignInModel instance = newInstance(repositoryManager.get());
        SignInModelMembersInjector.injectGson(instance, gson.get());
        SignInModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
