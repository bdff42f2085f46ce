/*
 * Builds the dependencies for the licensed-information activity. The Builder requires a
 * MemberLicenseView and an AppComponent, and initialize wires the providers once. Both inject
 * methods route to one private method that sets the activity's presenter. The repository manager,
 * Gson, Application, error handler, image loader and AppManager are read from the AppComponent
 * through named provider classes. The LicensedModel and LicensedPresenter are cached with
 * DoubleCheck, so each component instance creates at most one of each.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MemberLicenseView;
import cn.com.miratix.ruyibao.mvp.model.LicensedModel;
import cn.com.miratix.ruyibao.mvp.model.LicensedModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 证照资料
public final class DaggerLicensedComponent implements LicensedComponent {
    /**
     * DoubleCheck-cached model built from the repository manager, Gson and Application providers.
     */
    private javax.inject.Provider<LicensedModel> modelProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    /**
     * The builder's view wrapped by InstanceFactory so it can join the presenter factory's
     * provider arguments.
     */
    private javax.inject.Provider<MemberLicenseView> module;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Cached, so every LicensedActivity injected through the same component gets one shared
     * presenter.
     */
    private javax.inject.Provider<LicensedPresenter> presenterProvider;

    /**
     * Reached only from Builder.build(), after both inputs were tested for null.
     */
    private DaggerLicensedComponent(
        com.jess.arms.di.component.AppComponent appComponentParam,
        MemberLicenseView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static LicensedComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final com.jess.arms.di.component.AppComponent appComponentParam,
        final MemberLicenseView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.applicationProvider = new ApplicationProvider(appComponentParam);
        this.modelProvider =
            DoubleCheck.provider(
                LicensedModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(moduleParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);
        this.presenterProvider =
            DoubleCheck.provider(
                LicensedPresenter_Factory.create((javax.inject.Provider) this.modelProvider, module, this.errorHandlerProvider,
                    this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    /**
     * Does exactly what inject(...) does, so callers may use either name. Calling both on one
     * activity just sets the same cached presenter twice.
     */
    @Override
    public void injectLicensedActivity(LicensedActivity activity) {
        injectActivity(activity);
    }

    @Override
    public void inject(LicensedActivity activity) {
        injectActivity(activity);
    }

    /**
     * Sets the presenter through the activity base injector. After the first call,
     * presenterProvider.get() returns the cached instance; the return value is unused by both
     * callers.
     */
    private LicensedActivity injectActivity(LicensedActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * module(...) and view(...) write the same field, so whichever of them runs last decides the
     * view.
     */
    private static final class Builder
        implements LicensedComponent.Builder {
        private MemberLicenseView module;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder module(MemberLicenseView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias for module(view), including its null check and its return of this Builder.
         */
        @Override
        public Builder view(MemberLicenseView view) {
            return module(view);
        }

        /**
         * Example: builder().view(v).build() with no appComponent call throws
         * IllegalStateException whose message is the AppComponent's canonical name followed by "
         * must be set". The view is checked first when both are missing.
         */
        @Override
        public LicensedComponent build() {
            if (module == null) {
                throw new IllegalStateException(MemberLicenseView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerLicensedComponent(appComponent, module);
        }
    }

    /**
     * Reads the AppComponent's repository manager on every get(), without caching, passing it
     * through checkNotNullWithMessage; only the model factory uses it.
     */
    private static class RepositoryManagerProvider
        implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(
            com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNullWithMessage(
                this.appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads Gson from the AppComponent on each get(); only the model factory uses it.
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(
            com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNullWithMessage(
                this.appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Application on each get(); both the model and presenter factories use it.
     */
    private static class ApplicationProvider
        implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(
            com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullWithMessage(
                this.appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the RxErrorHandler on each get(); passed only to the presenter factory.
     */
    private static class ErrorHandlerProvider
        implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(
            com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullWithMessage(
                this.appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the image loader on each get(); passed only to the presenter factory.
     */
    private static class ImageLoaderProvider
        implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(
            com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNullWithMessage(
                this.appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the AppManager on each get(); passed only to the presenter factory.
     */
    private static class AppManagerProvider
        implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(
            com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNullWithMessage(
                this.appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
        }
    }
}
