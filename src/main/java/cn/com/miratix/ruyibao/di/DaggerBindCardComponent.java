/*
 * Builds the object graph for five bank card screens from an app-wide component and a
 * WithdrawView. The builder collects both inputs, and the private constructor runs initialize once
 * to chain the providers. Each public inject method hands its activity to a private helper that
 * sets the presenter field; BindCardSecondActivity also gets a countdown timer. Values taken from
 * the app component are fetched again on every get(), while the model, presenter and timer are
 * memoized per component instance. As a result, every activity injected through one instance
 * receives the same presenter.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;
import android.os.CountDownTimer;

import cn.com.miratix.ruyibao.contract.WithdrawView;
import cn.com.miratix.ruyibao.di.factory.CountDownTimerFactory;
import cn.com.miratix.ruyibao.mvp.model.BindCardModel;
import cn.com.miratix.ruyibao.mvp.model.BindCardModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.BindCardPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardWithDrawActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivityTimerInjector;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardSecondActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.SupportBankCardActivity;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated-style component that wires the providers for the bank card screens.
 */
public final class DaggerBindCardComponent implements BindCardComponent {
    /**
     * Each provider field is assigned once, in initialize, and is then read by the inject helpers
     * or captured by providers created later in the chain.
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<BindCardModel> bindCardModelProvider;

    private javax.inject.Provider<WithdrawView> viewProvider;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<BindCardPresenter> bindCardPresenterProvider;

    private javax.inject.Provider<CountDownTimer> countDownTimerProvider;

    /**
     * Private, so instances come only from Builder.build(), which runs checkSet on both arguments
     * first.
     */
    private DaggerBindCardComponent(com.jess.arms.di.component.AppComponent appComponent, WithdrawView view) {
        initialize(appComponent, view);
    }

    public static BindCardComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each factory captures the provider objects passed to it.
     * appConfig, gson and application must be assigned before the model provider. The view, error
     * handler, image loader and app manager must be assigned before the presenter. Moving a line
     * above its dependencies would hand a still-null field to a factory.
     */
    private void initialize(com.jess.arms.di.component.AppComponent appComponent, WithdrawView view) {
        appConfigProvider = new AppConfigProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the provider: the first get() builds the model from the three
        // app-level providers, and every later get() returns that same object.
        bindCardModelProvider = dagger.internal.DoubleCheck.provider(BindCardModelFactory.create(appConfigProvider, gsonProvider, applicationProvider));
        // Wraps the builder-supplied view so that every get() returns that one instance; the
        // presenter and timer factories both read it.
        viewProvider = dagger.internal.InstanceFactory.create(view);
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppCacheProvider(appComponent);
        // The model provider is passed through a raw Provider cast. Because the presenter is
        // wrapped in DoubleCheck, all five inject helpers receive the same presenter object for
        // this component.
        bindCardPresenterProvider = dagger.internal.DoubleCheck.provider(BindCardPresenter_Factory.create((javax.inject.Provider) bindCardModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The timer factory takes only the view provider. The timer is memoized, so repeated
        // injections of BindCardSecondActivity through one component share one CountDownTimer.
        countDownTimerProvider = dagger.internal.DoubleCheck.provider(CountDownTimerFactory.create(viewProvider));
    }

    /**
     * Sets the base activity's presenter field. The first get() through any helper creates the
     * model and presenter, and every later helper reuses them.
     */
    private BankCardDetailActivity injectBankCardDetailMembers(BankCardDetailActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, bindCardPresenterProvider.get());
        return activity;
    }

    private BankCardWithDrawActivity injectBankCardWithDrawMembers(BankCardWithDrawActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, bindCardPresenterProvider.get());
        return activity;
    }

    private BindCardActivity injectBindCardMembers(BindCardActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, bindCardPresenterProvider.get());
        return activity;
    }

    private BindCardSecondActivity injectBindCardSecondMembers(BindCardSecondActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, bindCardPresenterProvider.get());
        // Only this screen receives a timer, injected after the presenter. The first get() here
        // creates the timer from the view.
        BindCardActivityTimerInjector.injectCountDownTimer(activity, countDownTimerProvider.get());
        return activity;
    }

    private SupportBankCardActivity injectSupportBankCardMembers(SupportBankCardActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, bindCardPresenterProvider.get());
        return activity;
    }

    /**
     * Each public entry point delegates to a private helper and discards its return value; the
     * activity passed in is filled in place.
     */
    @Override
    public void injectSupportBankCardActivity(SupportBankCardActivity supportBankCardActivity) {
        injectSupportBankCardMembers(supportBankCardActivity);
    }

    @Override
    public void injectBindCardSecondActivity(BindCardSecondActivity bindCardActivity) {
        injectBindCardSecondMembers(bindCardActivity);
    }

    @Override
    public void injectBankCardDetailActivity(BankCardDetailActivity bankCardDetailActivity) {
        injectBankCardDetailMembers(bankCardDetailActivity);
    }

    @Override
    public void injectBankCardWithDrawActivity(BankCardWithDrawActivity bankCardWithDrawActivity) {
        injectBankCardWithDrawMembers(bankCardWithDrawActivity);
    }

    @Override
    public void injectBindCardActivity(BindCardActivity bindCardActivity) {
        injectBindCardMembers(bindCardActivity);
    }

    /**
     * Adapts the app component's appManager() to a Provider. It holds no result, so each get()
     * asks the app component again.
     */
    private static class AppCacheProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            // The result passes through checkNotNullWithMessage before it can reach the presenter
            // factory; the four providers below follow the same pattern.
            injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same per-call pattern as AppCacheProvider, reading imageLoader() from the app component.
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
     * Same per-call pattern, reading rxErrorHandler() from the app component.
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
     * Same per-call pattern, reading application(); used by both the model and presenter
     * factories.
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
     * Same per-call pattern, reading gson(); used only by the model factory in this component.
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
     * Collects the two required inputs. module(...) and view(...) both delegate to withView, so
     * they are interchangeable, and the later call replaces the earlier view.
     */
    private static final class Builder implements BindCardComponent.Builder {
        private WithdrawView view;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public BindCardComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            withAppComponent(appComponent);
            return this;
        }

        @Override
        public BindCardComponent.Builder module(WithdrawView view) {
            withView(view);
            return this;
        }

        @Override
        public BindCardComponent.Builder view(WithdrawView view) {
            withView(view);
            return this;
        }

        @Override
        public BindCardComponent build() {
            // Both fields go through checkSet before construction, so appComponent(...) and either
            // view(...) or module(...) must be called before build().
            injection.support.Preconditions.checkSet(view, WithdrawView.class);
            injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new DaggerBindCardComponent(appComponent, view);
        }

        /**
         * Can also be called directly. It passes the argument to checkNotNull before storing it
         * and returns the concrete Builder for chaining.
         */
        public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            injection.support.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder withView(WithdrawView view) {
            injection.support.Preconditions.checkNotNull(view);
            this.view = view;
            return this;
        }
    }
}
