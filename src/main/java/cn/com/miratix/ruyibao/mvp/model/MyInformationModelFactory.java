/*
 * Produces MyInformationModel instances: the repository manager from its provider is passed to the
 * constructor, and MyInformationModelMembersInjector then writes the Gson and Application values
 * into the new model. Providers are stored without being called, so create() and the constructor
 * do no work beyond keeping references; resolution happens on each get().
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MyInformationModelFactory implements Factory<MyInformationModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public MyInformationModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static MyInformationModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyInformationModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Creates the model through its constructor only; gson and application remain unset by this
     * method and are filled in by get().
     */
    public static MyInformationModel newInstance(IRepositoryManager repositoryManager) {
        return new MyInformationModel(repositoryManager);
    }

    @Override
    public MyInformationModel get() {
        // Construction precedes field injection, so the MyInformationModel constructor cannot use
        // gson or application from this factory.
        MyInformationModel instance = newInstance(repositoryManager.get());
        MyInformationModelMembersInjector.injectGson(instance, gson.get());
        MyInformationModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
