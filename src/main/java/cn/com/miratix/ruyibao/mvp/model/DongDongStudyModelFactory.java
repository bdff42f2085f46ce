package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a DongDongStudyModel from three providers. Each get() yields a new instance, and each
 * provider's get() is called once per build.
 */
public final class DongDongStudyModelFactory implements b_2<DongDongStudyModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;

    public DongDongStudyModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static DongDongStudyModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
        return new DongDongStudyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only the repository manager is passed in. Gson and Application are unset while the
     * constructor runs and are injected afterwards.
     */
    public static DongDongStudyModel newInstance(l repositoryManager) {
        return new DongDongStudyModel(repositoryManager);
    }

    @Override
    public DongDongStudyModel get() {
        // Construct, then inject Gson and then Application into this instance.
        DongDongStudyModel instance = newInstance(repositoryManager.get());
        DongDongStudyModelMembersInjector.injectGson(instance, gson.get());
        DongDongStudyModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
