package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.jess.arms.c.l;
import d.a.a_2;

/**
 * Builds a ProduceModel from two providers. Unlike its siblings, it injects no Gson, only
 * Application. Each get() returns a new instance.
 */
public final class ProduceModelFactory implements b_2<ProduceModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Application> application;

    public ProduceModelFactory(a_2<l> repositoryManagerProvider, a_2<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.application = applicationProvider;
    }

    public static ProduceModelFactory create(a_2<l> repositoryManagerProvider, a_2<Application> applicationProvider) {
        return new ProduceModelFactory(repositoryManagerProvider, applicationProvider);
    }

    /**
     * The constructor takes the repository manager. Application is set afterwards, so it is unset
     * during construction.
     */
    public static ProduceModel newInstance(l repositoryManager) {
        return new ProduceModel(repositoryManager);
    }

    @Override
    public ProduceModel get() {
        // Application injection below needs this instance.
        ProduceModel instance = newInstance(repositoryManager.get());
        ProduceModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
