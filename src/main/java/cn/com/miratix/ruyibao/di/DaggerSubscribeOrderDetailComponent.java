/*
 * Assembles the subscribe order detail screen's graph: a builder collects an AppComponent and a
 * SubscribeView, initialize chains the order detail model into its presenter, and injectActivity
 * sets that presenter on the activity. Small provider classes forward each app-wide object from
 * the AppComponent with a non-null check on every request. Model and presenter are
 * DoubleCheck-cached, so they are built lazily on first injection and then reused. The builder
 * offers two interchangeable ways to supply the view.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeView;
import cn.com.miratix.ruyibao.mvp.model.SubscribeOrderDetailModel;
import cn.com.miratix.ruyibao.mvp.model.SubscribeOrderDetailModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeOrderDetailPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeOrderDetailPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeOrderDetailActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the subscribe order detail presenter from the app component and injects it into the activity.
 */
public final class DaggerSubscribeOrderDetailComponent implements SubscribeOrderDetailComponent2 {
    /**
     * All providers are assigned in initialize, called from the constructor before the instance is
     * handed out.
     */
    private javax.inject.Provider<IRepositoryManager> appManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<SubscribeOrderDetailModel> modelProvider;
    /**
     * Provider over the SubscribeView passed to the builder.
     */
    private javax.inject.Provider<SubscribeView> moduleInstance;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<AppManager> appLifecycleProvider;
    private javax.inject.Provider<SubscribeOrderDetailPresenter> presenterProvider;

    /**
     * Private; only Builder.build() calls it, after checkSet on both inputs, and the AppComponent
     * is not stored.
     */
    private DaggerSubscribeOrderDetailComponent(AppComponent appComponent, SubscribeView view) {
        initialize(appComponent, view);

    }

    /**
     * New Builder per call; supply appComponent and a view through module or
     * subscribeOrderDetailModule, then call build().
     */
    public static SubscribeOrderDetailComponent2.SubscribeOrderDetailComponentBuilder builder() {
        return new DaggerSubscribeOrderDetailComponent.Builder();
    }

    /**
     * Stores the two inputs; later setter calls replace earlier values.
     */
    private static final class Builder implements SubscribeOrderDetailComponent2.SubscribeOrderDetailComponentBuilder {
        private SubscribeView module;
        private AppComponent appComponent;

        private Builder() {
        }

        @Override
        public SubscribeOrderDetailComponent2.SubscribeOrderDetailComponentBuilder appComponent(AppComponent appComponent) {
            // Delegates so the same checkNotNull applies to every entry point.
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public SubscribeOrderDetailComponent2.SubscribeOrderDetailComponentBuilder module(SubscribeView module) {
            setModule(module);
            return this;
        }

        /**
         * Runs checkSet on both fields before construction, whichever setter supplied the view.
         */
        @Override
        public SubscribeOrderDetailComponent2 build() {
            injection.support.Preconditions.checkSet(module, SubscribeView.class);
            injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
            return new DaggerSubscribeOrderDetailComponent(appComponent, module);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Alias of module(): both end in setModule, so either call fills the same field and a
         * later call overwrites an earlier one.
         */
        @Override
        public SubscribeOrderDetailComponent2.SubscribeOrderDetailComponentBuilder subscribeOrderDetailModule(SubscribeView module) {
            return setModule(module);
        }

        public Builder setModule(SubscribeView module) {
            this.module = injection.support.Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Forwards appComponent.repositoryManager() as the IRepositoryManager; nothing is cached, so
     * each get() asks again.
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
     * Forwards appComponent.gson(); only the model factory uses it.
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
     * Forwards appComponent.application(), passed to both the model and the presenter.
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
     * Builds providers only; no model or presenter exists until presenterProvider.get() is first
     * called.
     */
    private void initialize(AppComponent appComponent, SubscribeView view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by DoubleCheck.provider, so one model instance is reused within this component.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        SubscribeOrderDetailModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory hands back the same view instance on every get().
        this.moduleInstance = dagger.internal.InstanceFactory.create(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        // Inputs are passed in the presenter factory's create order: model, view, error handler,
        // application, image loader, app manager; DoubleCheck yields one presenter per component.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SubscribeOrderDetailPresenter_Factory.create(
                                (javax.inject.Provider) modelProvider,
                                moduleInstance,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appLifecycleProvider));

    }

    /**
     * Injects only the presenter and returns the same activity it received.
     */
    private SubscribeOrderDetailActivity injectSubscribeOrderDetailActivity(
            SubscribeOrderDetailActivity instance) {
        // The first call creates the model and then the presenter, and later injections on this
        // component reuse both.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The private helper's return value is dropped because injection changes the activity in
     * place.
     */
    @Override
    public void injectActivity(SubscribeOrderDetailActivity activity) {
        injectSubscribeOrderDetailActivity(activity);
    }
}
