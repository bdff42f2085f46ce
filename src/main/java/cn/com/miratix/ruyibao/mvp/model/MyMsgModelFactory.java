package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a MyMsgModel from three providers. Each get() returns a new instance, and each provider's
 * get() is called once per build.
 */
public final class MyMsgModelFactory implements b_2<MyMsgModel> {

    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public MyMsgModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }


    public static MyMsgModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new MyMsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager reaches the constructor. Gson and Application are assigned by
     * get() afterwards.
     */
    public static MyMsgModel newInstance(l repositoryManager) {
        return new MyMsgModel(repositoryManager);
    }
    @Override
    public MyMsgModel get() {
        // Constructs first, then injects Gson and then Application.
        MyMsgModel instance = newInstance(repositoryManager.get());
        MyMsgModelMembersInjector.injectGson(instance, gson.get());
        MyMsgModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
