package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a MyIncomeModel from three providers. Each call to get() makes a new model, and each
 * provider's get() is called once per build.
 */
public final class MyIncomeModelFactory implements b_2<MyIncomeModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public MyIncomeModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MyIncomeModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new MyIncomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Passes only the repository manager to the constructor. Gson and Application are set
     * afterwards, so the constructor must not read them.
     */
    public static MyIncomeModel newInstance(l repositoryManager) {
        return new MyIncomeModel(repositoryManager);
    }

    @Override
    public MyIncomeModel get() {
        // Constructs first; the two field injections below need an existing instance.
        MyIncomeModel instance = newInstance(repositoryManager.get());
        MyIncomeModelMembersInjector.injectGson(instance, gson.get());
        MyIncomeModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
