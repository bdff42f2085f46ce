/*
 * Assembles the expiration reminder screen's object graph: the builder collects an AppComponent
 * and an ExpirationReminderView, the constructor wires providers in initialize, and injectActivity
 * gives the activity a presenter plus a Gson. Each small provider class forwards one getter of the
 * AppComponent, so app-wide objects stay owned there. Model and presenter providers are
 * DoubleCheck-wrapped, so both are created lazily on the first presenter request and then reused.
 * initialize must assign the leaf providers before the factories that capture them.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ExpirationReminderView;
import cn.com.miratix.ruyibao.mvp.model.ExpirationReminderModel;
import cn.com.miratix.ruyibao.mvp.model.ExpirationReminderModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ExpirationReminderPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ExpirationReminderPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderMembersInjector;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the expiration reminder presenter from the app component and injects it,
 * together with the app's gson instance, into the activity.
 */
public final class DaggerExpirationReminderComponent implements ExpirationReminderComponent2 {
    /**
     * These providers start null and are all assigned in initialize, which only the constructor
     * calls, so they are set before any injection.
     */
    private javax.inject.Provider<IRepositoryManager> appManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<ExpirationReminderModel> modelProvider;
    private javax.inject.Provider<ExpirationReminderView> moduleInstance;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appLifecycleProvider;
    private javax.inject.Provider<ExpirationReminderPresenter> presenterProvider;
    /**
     * Read directly by injectExpirationReminderActivity for the activity's Gson; the model gets
     * its Gson through gsonProvider instead.
     */
    private final AppComponent appComponent;

    /**
     * Private, so instances come only from Builder.build(), which runs checkSet on both arguments
     * first.
     */
    private DaggerExpirationReminderComponent(AppComponent appComponent, ExpirationReminderView view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }

    /**
     * Returns a fresh Builder on each call; chain appComponent(...) and module(...), then build().
     */
    public static ExpirationReminderComponent2.ExpirationReminderComponentBuilder builder() {
        return new DaggerExpirationReminderComponent.Builder();
    }

    /**
     * Holds the two inputs until build(); calling a setter again simply replaces the earlier
     * value.
     */
    private static final class Builder implements ExpirationReminderComponent2.ExpirationReminderComponentBuilder {
        private ExpirationReminderView module;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public ExpirationReminderComponent2.ExpirationReminderComponentBuilder appComponent(AppComponent appComponent) {
            // Delegates to setAppComponent so the checkNotNull runs on both entry points.
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public ExpirationReminderComponent2.ExpirationReminderComponentBuilder module(ExpirationReminderView module) {
            setModule(module);
            return this;
        }

        /**
         * Both inputs pass checkSet before the constructor runs, and initialize receives exactly
         * these two objects.
         */
        @Override
        public ExpirationReminderComponent2 build() {
            injection.support.Preconditions.checkSet(module, ExpirationReminderView.class);
            injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
            return new DaggerExpirationReminderComponent(appComponent, module);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(ExpirationReminderView module) {
            this.module = injection.support.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Hands out appComponent.repositoryManager() for the IRepositoryManager slot; each get() asks
     * the AppComponent again rather than caching, and the result goes through
     * checkNotNullWithMessage.
     */
    private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same forwarding pattern for appComponent.gson(); only the model factory uses it.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.application(); both the model factory and the presenter factory take
     * it.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.rxErrorHandler() to the presenter factory.
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.imageLoader() to the presenter factory.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Forwards appComponent.appManager() to fill the presenter's AppManager slot.
     */
    private static class AppLifecycleProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppLifecycleProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Wires the graph without creating any model or presenter. Example: the first injectActivity
     * call builds the model once through modelProvider, then the presenter once; a second call on
     * this component returns that same presenter.
     */
    private void initialize(AppComponent appComponent, ExpirationReminderView view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by DoubleCheck.provider, so every request on this component gets the same model instance.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        ExpirationReminderModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // Wraps the builder's view so the presenter factory can take it as a Provider; every get()
        // returns that one instance.
        this.moduleInstance = dagger.internal.InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        // Argument order must match the presenter factory's create signature: model, view, error
        // handler, application, image loader, app manager; DoubleCheck makes it one presenter per
        // component.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ExpirationReminderPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleInstance,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appLifecycleProvider));

    }

    /**
     * Field injection, presenter first and Gson second; returns the same instance it was given.
     */
    private ExpirationReminderActivity injectExpirationReminderActivity(
            ExpirationReminderActivity instance) {
        // Sets mPresenter on the base activity; the first call here triggers lazy creation of the
        // model and the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Reads Gson straight from the AppComponent instead of gsonProvider, applying the same
        // non-null check the providers use.
        ExpirationReminderMembersInjector.injectGson(
                instance,
                injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The private injector's return value is dropped because injection changes the activity in
     * place.
     */
    @Override
    public void injectActivity(ExpirationReminderActivity activity) {
        injectExpirationReminderActivity(activity);
    }
}
