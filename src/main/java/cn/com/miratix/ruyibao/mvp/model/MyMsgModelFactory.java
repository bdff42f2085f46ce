/*
 * Builds MyMsgModel objects: get() resolves the repository manager to call the constructor, then
 * applies MyMsgModelMembersInjector to set the Gson and Application fields before returning. The
 * providers are only held here and are asked for their values each time get() is invoked.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class MyMsgModelFactory implements Factory<MyMsgModel> {

    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public MyMsgModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }


    public static MyMsgModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyMsgModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Constructor only; the model it returns has no gson or application value from this factory
     * until injection runs.
     */
    public static MyMsgModel newInstance(IRepositoryManager repositoryManager) {
        return new MyMsgModel(repositoryManager);
    }
    @Override
    public MyMsgModel get() {
        // Fields are injected after the constructor returns, so MyMsgModel's constructor must not
        // depend on gson or application being set here.
        MyMsgModel instance = newInstance(repositoryManager.get());
        MyMsgModelMembersInjector.injectGson(instance, gson.get());
        MyMsgModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
