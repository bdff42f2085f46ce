/*
 * Supplies ProResurceModel instances: the resolved repository manager goes to the constructor,
 * after which ProResurceModelMembersInjector writes the Gson and Application values into the
 * model's fields. The three providers are stored untouched, and each get() call fetches fresh
 * values from them before building and returning a model.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class ProResurceModelFactory implements Factory<ProResurceModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public ProResurceModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static ProResurceModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ProResurceModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Builds the model from the repository manager only; gson and application are left for the
     * injector step in get().
     */
    public static ProResurceModel newInstance(IRepositoryManager repositoryManager) {
        return new ProResurceModel(repositoryManager);
    }

    @Override
    public ProResurceModel get() {
        // Because injection follows construction, the ProResurceModel constructor sees gson and
        // application as not yet set by this factory.
        ProResurceModel instance = newInstance(repositoryManager.get());
        ProResurceModelMembersInjector.injectGson(instance, gson.get());
        ProResurceModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
