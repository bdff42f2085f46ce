/*
 * Builds SmallShopModel instances: the resolved repository manager is passed to the constructor,
 * and SmallShopModelMembersInjector then writes the Gson and Application values into the model
 * before it is returned. Providers are kept as passed in and resolved anew on every get(), so
 * create() and the constructor do no lookup work.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SmallShopModelFactory implements Factory<SmallShopModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public SmallShopModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static SmallShopModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SmallShopModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only; the returned model has no gson or application value from this factory
     * until the injector runs.
     */
    public static SmallShopModel newInstance(IRepositoryManager repositoryManager) {
        return new SmallShopModel(repositoryManager);
    }

    @Override
    public SmallShopModel get() {
        // Injection happens after the constructor returns, so SmallShopModel's constructor cannot
        // use gson or application set here.
        SmallShopModel instance = newInstance(repositoryManager.get());
        SmallShopModelMembersInjector.injectGson(instance, gson.get());
        SmallShopModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
