/*
 * Builds ProduceModel objects from just two providers: get() passes the repository manager to the
 * constructor, then sets only the Application field through ProduceModelMembersInjector. Unlike
 * the neighbouring factories it takes no Gson provider, because its injector has no Gson setter.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class ProduceModelFactory implements Factory<ProduceModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Application> application;

    public ProduceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.application = applicationProvider;
    }

    public static ProduceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Application> applicationProvider) {
        return new ProduceModelFactory(repositoryManagerProvider, applicationProvider);
    }

    /**
     * Constructor call only; the application field stays unset by this method until get() injects
     * it.
     */
    public static ProduceModel newInstance(IRepositoryManager repositoryManager) {
        return new ProduceModel(repositoryManager);
    }

    @Override
    public ProduceModel get() {
        // Injection follows construction, so ProduceModel's constructor cannot use the application
        // field set here.
        ProduceModel instance = newInstance(repositoryManager.get());
        ProduceModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
