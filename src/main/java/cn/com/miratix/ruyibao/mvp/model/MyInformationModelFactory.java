package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a MyInformationModel from three providers. Each get() returns a fresh instance, and each
 * provider's get() is called once per build.
 */
public final class MyInformationModelFactory implements b_2<MyInformationModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public MyInformationModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MyInformationModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new MyInformationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager is a constructor argument. The other two dependencies are
     * field-injected afterwards and unset during construction.
     */
    public static MyInformationModel newInstance(l repositoryManager) {
        return new MyInformationModel(repositoryManager);
    }

    @Override
    public MyInformationModel get() {
        // The injections below need this instance to exist already.
        MyInformationModel instance = newInstance(repositoryManager.get());
        MyInformationModelMembersInjector.injectGson(instance, gson.get());
        MyInformationModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
