/*
 * Adapts each AppComponent getter into a javax.inject Provider, which the component classes in
 * this package pass to their model and presenter factories. Every call builds a new lambda that
 * holds the given component, so two calls for the same object give two distinct providers. Nothing
 * is looked up when a provider is created; the lookup happens when get() runs.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import injection.support.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app component's objects as providers, for the components that have no provider classes of
 * their own. Each get() asks the app component again and refuses a null answer.
 */
public final class AppComponentProviders {
    /**
     * Shared text for the null checks below, so every provider fails with the same message.
     */
    private static final String NULL_MESSAGE = "Cannot return null from a non-@Nullable component method";

    private AppComponentProviders() {
    }

    public static Provider<IRepositoryManager> repositoryManager(AppComponent appComponent) {
        // The lambda runs on each get(), not here, so a component that returns null is caught when
        // the object is used rather than when the provider is made.
        return () -> Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), NULL_MESSAGE);
    }

    public static Provider<Gson> gson(AppComponent appComponent) {
        return () -> Preconditions.checkNotNullWithMessage(appComponent.gson(), NULL_MESSAGE);
    }

    public static Provider<Application> application(AppComponent appComponent) {
        return () -> Preconditions.checkNotNullWithMessage(appComponent.application(), NULL_MESSAGE);
    }

    public static Provider<RxErrorHandler> rxErrorHandler(AppComponent appComponent) {
        return () -> Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), NULL_MESSAGE);
    }

    public static Provider<ImageLoader> imageLoader(AppComponent appComponent) {
        return () -> Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), NULL_MESSAGE);
    }

    public static Provider<AppManager> appManager(AppComponent appComponent) {
        return () -> Preconditions.checkNotNullWithMessage(appComponent.appManager(), NULL_MESSAGE);
    }
}
