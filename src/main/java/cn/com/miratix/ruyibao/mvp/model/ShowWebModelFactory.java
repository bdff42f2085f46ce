/*
 * Produces ShowWebModel instances: get() resolves the repository manager for the constructor, then
 * sets three fields, Gson, Application and OkHttpClient, through ShowWebModelMembersInjector
 * before returning the model. It is the only factory here with a fourth provider, and all four are
 * stored untouched until get() calls them, so create() and the constructor do no lookups of their
 * own.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ShowWebModelFactory implements Factory<ShowWebModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;
    private final Provider<OkHttpClient> okHttpClient;

    public ShowWebModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
        this.okHttpClient = okHttpClientProvider;
    }

    public static ShowWebModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ShowWebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, okHttpClientProvider);
    }

    /**
     * Creates the model from the repository manager only; gson, application and okHttpClient
     * remain unset by this method and are filled in by get().
     */
    public static ShowWebModel newInstance(IRepositoryManager repositoryManager) {
        return new ShowWebModel(repositoryManager);
    }

    @Override
    public ShowWebModel get() {
        // All three fields are injected after the constructor returns, so ShowWebModel's
        // constructor cannot use gson, application or okHttpClient supplied by this factory.
        ShowWebModel instance = newInstance(repositoryManager.get());
        ShowWebModelMembersInjector.injectGson(instance, gson.get());
        ShowWebModelMembersInjector.injectApplication(instance, application.get());
        ShowWebModelMembersInjector.injectOkHttpClient(instance, okHttpClient.get());
        return instance;
    }
}
