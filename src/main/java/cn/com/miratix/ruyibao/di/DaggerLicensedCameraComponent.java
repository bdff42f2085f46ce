/*
 * Builds the dependency graph for LicensedCameraActivity. The Builder collects an AppComponent and
 * a PlainView, and build() checks both before calling the private constructor. initialize() then
 * wraps AppComponent accessors in six forwarding providers and builds a cached LicensedCameraModel
 * from three of them. It also builds a cached LicensedCameraPresenter from the model, the view and
 * four more providers. inject() sets that presenter on the activity. Nothing is constructed until
 * the first presenter get(), and the cache lasts as long as the component instance.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PlainView;
import cn.com.miratix.ruyibao.mvp.model.LicensedCameraModel;
import cn.com.miratix.ruyibao.mvp.model.LicensedCameraModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedCameraPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedCameraPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedCameraActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Callers obtain it only through builder(). The private constructor runs initialize() at once, so
 * every field is set before inject can be called.
 */
public final class DaggerLicensedCameraComponent implements LicensedCameraComponent {
    private javax.inject.Provider<IRepositoryManager> cacheProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<LicensedCameraModel> licensedCameraModel;
    /**
     * Holds the PlainView from the builder; InstanceFactory returns that same object each time,
     * and the presenter factory takes it as its view.
     */
    private javax.inject.Provider<PlainView> licensedCameraModule;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> appExtrasProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    /**
     * Scoped like the model: the first get() builds the presenter, and later injections from this
     * component receive the same one.
     */
    private javax.inject.Provider<LicensedCameraPresenter> licensedCameraPresenter;

    private DaggerLicensedCameraComponent(AppComponent appComponent, PlainView plainView) {
        initialize(appComponent, plainView);
    }

    public static LicensedCameraComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that take them, since each create call reads the
     * field's current value. Swapping the model and presenter blocks would pass null.
     */
    private void initialize(AppComponent appComponent, PlainView plainView) {
        // cacheProvider and gsonProvider are used only by the model factory; applicationProvider
        // goes to both factories.
        cacheProvider = new Cache(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Scoped with DoubleCheck.provider, so repeated injections from one component share a model.
        licensedCameraModel =
                dagger.internal.DoubleCheck.provider(
                        (javax.inject.Provider) LicensedCameraModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        licensedCameraModule = dagger.internal.InstanceFactory.create(plainView);
        errorHandlerProvider = new ErrorHandler(appComponent);
        appExtrasProvider = new AppExtras(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // Arguments must follow the order of LicensedCameraPresenter_Factory.create: model, view,
        // error handler, application, image loader, app manager. The raw casts let the factory's
        // result fit the typed field.
        licensedCameraPresenter =
                dagger.internal.DoubleCheck.provider(
                        (javax.inject.Provider) LicensedCameraPresenter_Factory.create(
                                (javax.inject.Provider) licensedCameraModel,
                                licensedCameraModule,
                                errorHandlerProvider,
                                applicationProvider,
                                appExtrasProvider,
                                appManagerProvider));
    }

    /**
     * Delegates and drops the returned instance; calling it again on the same activity sets the
     * same cached presenter once more.
     */
    @Override
    public void inject(LicensedCameraActivity licensedCameraActivity) {
        injectLicensedCameraActivity(licensedCameraActivity);
    }

    private LicensedCameraActivity injectLicensedCameraActivity(
            LicensedCameraActivity instance) {
        // Sets the presenter through the shared base activity injector BaseActivity_MembersInjector.injectMPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, licensedCameraPresenter.get());

        return instance;
    }

    /**
     * Both fields stay null until their setter runs. Each setter rejects null, so a null field in
     * build() means the setter was skipped.
     */
    private static final class Builder implements LicensedCameraComponent.Builder {
        private PlainView plainView;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view has a single setter here, view().
         */
        @Override
        public Builder view(PlainView plainView) {
            this.plainView = injection.support.Preconditions.checkNotNull(plainView);
            return this;
        }

        @Override
        public LicensedCameraComponent build() {
            injection.support.Preconditions.checkSet(plainView, PlainView.class);
            injection.support.Preconditions.checkSet(this.appComponent, AppComponent.class);
            // Each build() call makes a new component with its own cached model and presenter.
            return new DaggerLicensedCameraComponent(appComponent, plainView);
        }
    }

    /**
     * This and the following five classes each forward get() to one AppComponent accessor with no
     * caching. A null result fails with the message shown instead of reaching a factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {

        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the presenter's error handler argument.
     */
    private static class ErrorHandler implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read by both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader given to the presenter.
     */
    private static class AppExtras implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppExtras(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson is passed only to the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager, the model factory's first argument.
     */
    private static class Cache implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        Cache(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
