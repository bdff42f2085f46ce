/*
 * Builds the object graph for LeaveOfficeActivity from an app-wide component and a LeaveView. The
 * builder collects both inputs, construction runs initialize once, and inject sets the activity's
 * presenter. The presenter is assembled from a memoized model, the view, four app-level values
 * read fresh on each get(), and a memoized CommonDialog built from the view. The model, dialog and
 * presenter therefore each exist once per component instance.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.di.factory.DialogFactory;
import cn.com.miratix.ruyibao.mvp.model.LeaveOfficeModel;
import cn.com.miratix.ruyibao.mvp.model.LeaveOfficeModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LeaveOfficePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LeaveOfficePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.LeaveOfficeActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated-style component that wires the providers for {@link LeaveOfficeActivity}.
 */
public final class DaggerLeaveOfficeComponent implements LeaveOfficeComponent2 {
    /**
     * Each provider field is assigned once, in initialize, and is either captured by a later
     * factory or read during injection.
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<LeaveOfficeModel> leaveOfficeModelProvider;

    private javax.inject.Provider<LeaveView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<CommonDialog> dialogProvider;

    private javax.inject.Provider<LeaveOfficePresenter> leaveOfficePresenterProvider;

    /**
     * Private, so instances come only from Builder.build() after both inputs have gone through
     * checkSet.
     */
    private DaggerLeaveOfficeComponent(com.jess.arms.di.component.AppComponent appComponent, LeaveView view) {
        initialize(appComponent, view);
    }

    public static LeaveOfficeComponent2.LeaveOfficeComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Order matters here because factories capture provider objects as they are created. The view
     * provider must exist before the dialog, and all seven presenter inputs, including
     * dialogProvider, must exist before the presenter line. Reordering would pass still-null
     * fields into the factories.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, LeaveView view) {
        appConfigProvider = new AppConfigProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Memoized: the first get() builds the model from the repository manager, Gson and
        // Application providers, and later calls reuse it.
        leaveOfficeModelProvider = dagger.internal.DoubleCheck.provider(LeaveOfficeModelFactory.create(appConfigProvider, gsonProvider, applicationProvider));
        // Wraps the builder-supplied view; every get() returns that same instance to the dialog
        // and presenter factories.
        viewProvider = dagger.internal.InstanceFactory.create(view);
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppCacheProvider(appComponent);
        // The dialog depends only on the view. Because it is memoized, the presenter created by
        // this component always receives one shared CommonDialog.
        dialogProvider = dagger.internal.DoubleCheck.provider(DialogFactory.create(viewProvider));
        // The model provider goes through a raw Provider cast. Unlike the bank card presenter,
        // this one also takes the dialog provider as a seventh input.
        leaveOfficePresenterProvider = dagger.internal.DoubleCheck.provider(LeaveOfficePresenter_Factory.create((javax.inject.Provider) leaveOfficeModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dialogProvider));
    }

    /**
     * The first get() here builds the model, dialog and presenter in dependency order; later
     * injections through the same component reuse them.
     */
    private LeaveOfficeActivity injectLeaveOfficeActivity(LeaveOfficeActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, leaveOfficePresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LeaveOfficeActivity activity) {
        injectLeaveOfficeActivity(activity);
    }

    /**
     * Adapts appManager() to a Provider with no caching, so each get() asks the app component
     * again.
     */
    private static class AppCacheProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            // The result passes through checkNotNullWithMessage before it reaches the presenter
            // factory; the providers below follow the same pattern.
            injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same per-call pattern, reading imageLoader().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            injection.support.Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Same per-call pattern, reading rxErrorHandler().
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same per-call pattern, reading application(); shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            injection.support.Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same per-call pattern, reading gson(); used only by the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Same per-call pattern, reading repositoryManager(); used only by the model factory.
     */
    private static class AppConfigProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
            injection.support.Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Only leaveOfficeModule(...) sets the view here. It and appComponent(...) must both be called
     * before build().
     */
    private static final class Builder implements LeaveOfficeComponent2.LeaveOfficeComponentBuilder {
        private LeaveView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public LeaveOfficeComponent2.LeaveOfficeComponentBuilder appComponent(com.jess.arms.di.component.AppComponent component) {
            withAppComponent(component);
            return this;
        }

        @Override
        public LeaveOfficeComponent2.LeaveOfficeComponentBuilder leaveOfficeModule(LeaveView module) {
            withView(module);
            return this;
        }

        @Override
        public LeaveOfficeComponent2 build() {
            // checkSet is applied to both fields before the component is constructed.
            injection.support.Preconditions.checkSet(view, LeaveView.class);
            injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerLeaveOfficeComponent(appComponent, view);
        }

        public Builder withAppComponent(com.jess.arms.di.component.AppComponent component) {
            injection.support.Preconditions.checkNotNull(component);
            this.appComponent = component;
            return this;
        }

        /**
         * Passes the view to checkNotNull before storing it; a second call replaces the first
         * view.
         */
        public Builder withView(LeaveView module) {
            injection.support.Preconditions.checkNotNull(module);
            this.view = module;
            return this;
        }
    }
}
