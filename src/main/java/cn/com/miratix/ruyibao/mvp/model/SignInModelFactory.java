/*
 * Makes SignInModel objects: get() resolves the repository manager for the constructor, then uses
 * SignInModelMembersInjector to set the Gson and Application fields and returns the model. The
 * three providers are only stored here, and each get() call asks them for values again.
 */
package cn.com.miratix.ruyibao.mvp.model;

import android.app.Application;
import dagger.internal.Factory;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

public final class SignInModelFactory implements Factory<SignInModel> {
    private final Provider<IRepositoryManager> repositoryManager;
    private final Provider<Gson> gson;
    private final Provider<Application> application;

    public SignInModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManager = repositoryManagerProvider;
        this.gson = gsonProvider;
        this.application = applicationProvider;
    }

    public static SignInModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SignInModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Runs only the constructor, leaving gson and application for the injection step that get()
     * performs.
     */
    public static SignInModel newInstance(IRepositoryManager repositoryManager) {
        return new SignInModel(repositoryManager);
    }

    @Override
    public SignInModel get() {
        // Fields are set after construction, so the SignInModel constructor must not rely on gson
        // or application from this factory.
        SignInModel instance = newInstance(repositoryManager.get());
        SignInModelMembersInjector.injectGson(instance, gson.get());
        SignInModelMembersInjector.injectApplication(instance, application.get());
        return instance;
    }
}
