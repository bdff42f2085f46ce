/*
 * Assembles the no-life income screen's graph: the builder collects an AppComponent and a
 * NoLifeView, initialize chains a LifeInsuranceModel into a NoLifePresenter, and injectActivity
 * puts that presenter on the activity. Forwarding providers pull each app-wide object from the
 * AppComponent on every request. Model and presenter are DoubleCheck-cached, so nothing is built
 * until the first injection and then both are reused. The AppComponent is not kept as a field;
 * only the providers hold it.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModel;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.NoLifeIncomeActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the no-life income presenter from the app component and injects it into the activity.
 */
public final class DaggerNoLifeComponent implements NoLifeComponent {
    /**
     * All providers stay null until initialize, which runs from the constructor before the object
     * can be used.
     */
    private javax.inject.Provider<IRepositoryManager> appManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Supplies the LifeInsuranceModel built from the repository manager, Gson and application
     * providers.
     */
    private javax.inject.Provider<LifeInsuranceModel> modelProvider2;
    /**
     * Holds the NoLifeView given to the builder; the presenter factory reads it through this
     * provider.
     */
    private javax.inject.Provider<NoLifeView> moduleInstance2;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appLifecycleProvider;
    private javax.inject.Provider<NoLifePresenter> presenterProvider;

    /**
     * Private, so construction goes only through Builder.build(); the AppComponent is used here
     * and not stored.
     */
    private DaggerNoLifeComponent(AppComponent appComponent, NoLifeView view) {
        initialize(appComponent, view);

    }

    /**
     * Returns a new Builder each time; set appComponent and module, then call build().
     */
    public static NoLifeComponent.Builder builder() {
        return new DaggerNoLifeComponent.Builder();
    }

    /**
     * Keeps the two inputs until build(); a repeated setter call overwrites the previous value.
     */
    private static final class Builder implements NoLifeComponent.Builder {
        private NoLifeView module;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public NoLifeComponent.Builder appComponent(AppComponent appComponent) {
            // Routes through setAppComponent so the checkNotNull applies here as well.
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public NoLifeComponent.Builder module(NoLifeView module) {
            setModule(module);
            return this;
        }

        /**
         * Runs checkSet on both inputs, then passes them to the private constructor.
         */
        @Override
        public NoLifeComponent build() {
            injection.support.Preconditions.checkSet(module, NoLifeView.class);
            injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
            return new DaggerNoLifeComponent(appComponent, module);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(NoLifeView module) {
            this.module = injection.support.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Forwards appComponent.repositoryManager() under the IRepositoryManager type, re-querying on
     * each get() with a non-null check.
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
     * Forwards appComponent.gson(); used only by the model factory.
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
     * Forwards appComponent.application(), which both the model and the presenter receive.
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
     * Forwards appComponent.appManager() into the presenter's AppManager slot.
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
     * Order matters: the three leaf providers are created before the model factory captures them,
     * and all six inputs exist before the presenter factory is built.
     */
    private void initialize(AppComponent appComponent, NoLifeView view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by DoubleCheck.provider, so one model instance is shared within this component.
        this.modelProvider2 =
                dagger.internal.DoubleCheck.provider(
                        LifeInsuranceModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory returns the same view object on every get().
        this.moduleInstance2 = dagger.internal.InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        // Argument order follows the presenter factory's create signature: model, view, error
        // handler, application, image loader, app manager; DoubleCheck keeps one presenter per
        // component.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        NoLifePresenter_Factory.create(
                                (javax.inject.Provider) modelProvider2,
                                moduleInstance2,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appLifecycleProvider));
    }

    /**
     * Sets only the presenter; this activity receives no Gson or other field from this component.
     */
    private NoLifeIncomeActivity injectNoLifeIncomeActivity(NoLifeIncomeActivity instance) {
        // The first call here triggers creation of the model and then the presenter, and later
        // calls reuse both.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        return instance;
    }

    /**
     * The private helper's return value is dropped because injection changes the activity in
     * place.
     */
    @Override
    public void injectActivity(NoLifeIncomeActivity activity) {
        injectNoLifeIncomeActivity(activity);
    }
}
