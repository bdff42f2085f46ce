/*
 * Makes MyIncomeModel objects: get() feeds the resolved repository manager to the constructor,
 * then sets the Gson and Application fields through MyIncomeModelMembersInjector and returns the
 * finished model. The providers are kept as passed in and only called during get(), with each call
 * resolving them anew.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MyIncomeModelFactory implements Factory<MyIncomeModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public MyIncomeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MyIncomeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyIncomeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs the constructor alone, leaving gson and application for the injector step that get()
     * performs.
     */
    public static MyIncomeModel newInstance(IRepositoryManager repositoryManager) {
        return new MyIncomeModel(repositoryManager);
    }

    @Override
    public MyIncomeModel get() {
        // Because fields are set after construction, the MyIncomeModel constructor cannot rely on
        // gson or application being provided here.
        MyIncomeModel instance = newInstance(repositoryManager.get());
        MyIncomeModelMembersInjector.injectGson(instance, gson.get());
        MyIncomeModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
