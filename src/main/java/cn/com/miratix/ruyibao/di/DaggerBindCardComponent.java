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
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity_2;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.SupportBankCardActivity;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated-style component that wires the providers for the bank card screens.
 */
public final class DaggerBindCardComponent implements BindCardComponent {
    /**
     * Supplied by AppConfigProvider, which reads appComponent.j().
     */
    private d.a.a_2<com.jess.arms.c.l> appConfigProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<BindCardModel> bindCardModelProvider;

    private d.a.a_2<WithdrawView> viewProvider;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    /**
     * Supplied by AppCacheProvider, which reads appComponent.h().
     */
    private d.a.a_2<com.jess.arms.c.g> appManagerProvider;

    private d.a.a_2<BindCardPresenter> bindCardPresenterProvider;

    /**
     * Used only by BindCardActivity_2. None of the other four screens receive it.
     */
    private d.a.a_2<CountDownTimer> countDownTimerProvider;

    /**
     * Private. Instances come only from Builder.build(), after both arguments have been checked.
     */
    private DaggerBindCardComponent(com.jess.arms.a.a.a_2 appComponent, WithdrawView view) {
        initialize(appComponent, view);
    }

    public static BindCardComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the current provider fields, so a field must be assigned before any
     * factory that takes it. Otherwise that factory would be handed null.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponent, WithdrawView view) {
        appConfigProvider = new AppConfigProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Takes appConfigProvider, gsonProvider and applicationProvider, so those three are
        // assigned first.
        bindCardModelProvider = c.c.a_2.b(BindCardModelFactory.create(appConfigProvider, gsonProvider, applicationProvider));
        // Wraps the WithdrawView given to the builder. Both the presenter factory and the timer
        // factory take it.
        viewProvider = c.c.c_2.a(view);
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppCacheProvider(appComponent);
        // Takes six providers, all of them assigned above.
        bindCardPresenterProvider = c.c.a_2.b(BindCardPresenter_Factory.create(bindCardModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Depends only on viewProvider, so it only has to come after the viewProvider line.
        countDownTimerProvider = c.c.a_2.b(CountDownTimerFactory.create(viewProvider));
    }

    /**
     * Each of the five inject helpers below sets the presenter from the same
     * bindCardPresenterProvider.
     */
    private BankCardDetailActivity injectBankCardDetailMembers(BankCardDetailActivity activity) {
        com.jess.arms.base.d_2.a(activity, bindCardPresenterProvider.get());
        return activity;
    }

    private BankCardWithDrawActivity injectBankCardWithDrawMembers(BankCardWithDrawActivity activity) {
        com.jess.arms.base.d_2.a(activity, bindCardPresenterProvider.get());
        return activity;
    }

    private BindCardActivity injectBindCardMembers(BindCardActivity activity) {
        com.jess.arms.base.d_2.a(activity, bindCardPresenterProvider.get());
        return activity;
    }

    /**
     * The only screen that also takes a CountDownTimer. It receives the presenter first, then the
     * timer.
     */
    private BindCardActivity_2 injectBindCardSecondMembers(BindCardActivity_2 activity) {
        com.jess.arms.base.d_2.a(activity, bindCardPresenterProvider.get());
        BindCardActivityTimerInjector.injectCountDownTimer(activity, countDownTimerProvider.get());
        return activity;
    }

    private SupportBankCardActivity injectSupportBankCardMembers(SupportBankCardActivity activity) {
        com.jess.arms.base.d_2.a(activity, bindCardPresenterProvider.get());
        return activity;
    }

    @Override
    public void injectSupportBankCardActivity(SupportBankCardActivity supportBankCardActivity) {
        injectSupportBankCardMembers(supportBankCardActivity);
    }

    @Override
    public void injectBindCardSecondActivity(BindCardActivity_2 bindCardActivity) {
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
     * Reads appComponent.h() on every get() and stores no result.
     */
    private static class AppCacheProvider implements d.a.a_2<com.jess.arms.c.g> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppCacheProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.g get() {
            com.jess.arms.c.g appManager = appComponent.h();
            c.c.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Reads appComponent.f() on every get() and stores no result.
     */
    private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 imageLoader = appComponent.f();
            c.c.d_2.c(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Reads appComponent.d() on every get() and stores no result.
     */
    private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.d();
            c.c.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Reads appComponent.a() on every get() and stores no result.
     */
    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            c.c.d_2.c(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Reads appComponent.c() on every get() and stores no result.
     */
    private static class GsonProvider implements d.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.c();
            c.c.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Reads appComponent.j() on every get() and stores no result.
     */
    private static class AppConfigProvider implements d.a.a_2<com.jess.arms.c.l> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppConfigProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.l get() {
            com.jess.arms.c.l repositoryManager = appComponent.j();
            c.c.d_2.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Both view and appComponent must be set before build(). A second call to either setter
     * replaces the earlier value.
     */
    private static final class Builder implements BindCardComponent.Builder {
        private WithdrawView view;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public BindCardComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            withAppComponent(appComponent);
            return this;
        }

        @Override
        public BindCardComponent.Builder module(WithdrawView view) {
            withView(view);
            return this;
        }

        @Override
        public BindCardComponent build() {
            // Checks the view first, then the app component, before constructing.
            c.c.d_2.a(view, WithdrawView.class);
            c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerBindCardComponent(appComponent, view);
        }

        public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            c.c.d_2.b(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        public Builder withView(WithdrawView view) {
            c.c.d_2.b(view);
            this.view = view;
            return this;
        }
    }
}
