package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import injection.support.b_2;
import com.google.gson.Gson;
import com.jess.arms.c.l;
import d.a.a_2;
import okhttp3.OkHttpClient;

/**
 * Builds a ShowWebModel from four providers, including an OkHttpClient. Each get() returns a new
 * instance, and each provider's get() is called once per build.
 */
public final class ShowWebModelFactory implements b_2<ShowWebModel> {
    private final a_2<l> repositoryManager;
    private final a_2<Gson> gson;
    private final a_2<Application> application;
    private final a_2<OkHttpClient> okHttpClient;

    public ShowWebModelFactory(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider, a_2<OkHttpClient> okHttpClientProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
        this.okHttpClient = okHttpClientProvider;
    }

    public static ShowWebModelFactory create(a_2<l> repositoryManagerProvider, a_2<Gson> gsonProvider, a_2<Application> applicationProvider, a_2<OkHttpClient> okHttpClientProvider) {
        return new ShowWebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, okHttpClientProvider);
    }

    /**
     * Only the repository manager reaches the constructor. Gson, Application and OkHttpClient are
     * assigned later, so the constructor sees them unset.
     */
    public static ShowWebModel newInstance(l repositoryManager) {
        return new ShowWebModel(repositoryManager);
    }

    @Override
    public ShowWebModel get() {
        // The three injections below run after construction, in the order Gson, Application,
        // OkHttpClient.
        ShowWebModel instance = newInstance(repositoryManager.get());
        ShowWebModelMembersInjector.injectGson(instance, gson.get());
        ShowWebModelMembersInjector.injectApplication(instance, application.get());
        ShowWebModelMembersInjector.injectOkHttpClient(instance, okHttpClient.get());
        return instance;
    }
}
