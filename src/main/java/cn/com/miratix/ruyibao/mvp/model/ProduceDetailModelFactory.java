/*
 * Creates ProduceDetailModel objects: each get() passes the resolved repository manager to the
 * constructor, then sets the Gson and Application fields through ProduceDetailModelMembersInjector
 * and returns the result. Providers supplied to the constructor or create() are kept as given and
 * are only called from get(), once per call.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class ProduceDetailModelFactory implements Factory<ProduceDetailModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public ProduceDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static ProduceDetailModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProduceDetailModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone, so the returned model lacks the gson and application values that
     * get() injects.
     */
    public static ProduceDetailModel newInstance(IRepositoryManager repositoryManager) {
        return new ProduceDetailModel(repositoryManager);
    }

    @Override
    public ProduceDetailModel get() {
        // Field injection comes after construction, so ProduceDetailModel's constructor cannot
        // rely on gson or application from this factory.
        ProduceDetailModel instance = newInstance(repositoryManager.get());
        ProduceDetailModelMembersInjector.injectGson(instance, gson.get());
        ProduceDetailModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
