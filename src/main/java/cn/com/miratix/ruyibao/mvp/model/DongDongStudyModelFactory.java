/*
 * Produces DongDongStudyModel instances: the repository manager from its provider goes into the
 * constructor, and the Gson and Application values are then written into the new model by
 * DongDongStudyModelMembersInjector. Providers are kept as given and resolved afresh on every
 * get() call, so create() and the constructor do no lookup work.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class DongDongStudyModelFactory implements Factory<DongDongStudyModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public DongDongStudyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static DongDongStudyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new DongDongStudyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Only runs the constructor; a model made this way has no gson or application value from this
     * factory until the injector is applied.
     */
    public static DongDongStudyModel newInstance(IRepositoryManager repositoryManager) {
        return new DongDongStudyModel(repositoryManager);
    }

    @Override
    public DongDongStudyModel get() {
        // Construction comes before field injection, so the model's constructor cannot use the
        // gson or application fields this factory supplies.
        DongDongStudyModel instance = newInstance(repositoryManager.get());
        DongDongStudyModelMembersInjector.injectGson(instance, gson.get());
        DongDongStudyModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
