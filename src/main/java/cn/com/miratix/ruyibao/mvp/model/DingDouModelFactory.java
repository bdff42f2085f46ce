/*
 * Builds DingDouModel objects: get() resolves the repository manager to call the model's
 * constructor, then fills its Gson and Application fields through DingDouModelMembersInjector and
 * returns it. The three providers are only stored here and are asked for values each time get()
 * runs.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class DingDouModelFactory implements Factory<DingDouModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public DingDouModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static DingDouModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DingDouModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Calls the constructor only, so the model's gson and application fields are not set by this
     * method; get() adds them afterwards.
     */
    public static DingDouModel newInstance(IRepositoryManager repositoryManager) {
        return new DingDouModel(repositoryManager);
    }

    @Override
    public DingDouModel get() {
        // The fields are injected after the constructor returns, so DingDouModel's constructor
        // cannot rely on gson or application being set by this factory.
        DingDouModel instance = newInstance(repositoryManager.get());
        DingDouModelMembersInjector.injectGson(instance, gson.get());
        DingDouModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
