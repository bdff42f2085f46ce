package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InsuranceView;
import cn.com.miratix.ruyibao.mvp.model.WaitEffectMoneyModel;
import cn.com.miratix.ruyibao.mvp.model.WaitEffectMoneyModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.WaitEffectMoneyPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.WaitEffectMoneyPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.WaitEffectMoneyActivity;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for the wait-effect money wallet screen. It takes an InsuranceView as its view type
 * and injects only WaitEffectMoneyActivity.
 */
public final class DaggerWaitEffectMoneyComponent implements WaitEffectMoneyComponent {
    private d.a.a_2<com.jess.arms.c.l> appManagerProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<WaitEffectMoneyModel> waitEffectMoneyModel;

    private d.a.a_2<InsuranceView> waitEffectMoneyView;

    private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> repositoryManagerProvider;

    private d.a.a_2<com.jess.arms.c.g> imageLoaderProvider;

    private d.a.a_2<WaitEffectMoneyPresenter> waitEffectMoneyPresenter;

    /**
     * Private so instances come only from builder(), whose build() checks both arguments first.
     */
    private DaggerWaitEffectMoneyComponent(
            com.jess.arms.a.a.a_2 serviceFactoryParam, InsuranceView waitEffectMoneyViewParam) {

        initialize(serviceFactoryParam, waitEffectMoneyViewParam);
    }

    public static WaitEffectMoneyComponent.Builder builder() {
        return new WaitEffectMoneyComponentBuilder();
    }

    /**
     * Providers must be assigned before they are passed on. The model and view fields must be set
     * before the presenter factory uses them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final com.jess.arms.a.a.a_2 serviceFactoryParam,
            final InsuranceView waitEffectMoneyViewParam) {
        this.appManagerProvider = new AppManagerProvider(serviceFactoryParam);
        this.gsonProvider = new GsonProvider(serviceFactoryParam);
        this.applicationProvider = new ApplicationProvider(serviceFactoryParam);
        // The model draws on the app manager, Gson and Application providers assigned just above.
        this.waitEffectMoneyModel =
                c.c.a_2.b(
                        WaitEffectMoneyModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // The InsuranceView given to the builder is wrapped here so it can be passed as a
        // provider.
        this.waitEffectMoneyView = c.c.c_2.a(waitEffectMoneyViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(serviceFactoryParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(serviceFactoryParam);
        this.imageLoaderProvider = new ImageLoaderProvider(serviceFactoryParam);
        // The argument order must match WaitEffectMoneyPresenter_Factory.create.
        this.waitEffectMoneyPresenter =
                c.c.a_2.b(
                        WaitEffectMoneyPresenter_Factory.create(
                                waitEffectMoneyModel,
                                waitEffectMoneyView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
    }

    /**
     * Sets the presenter taken from waitEffectMoneyPresenter.get() on the activity.
     */
    private WaitEffectMoneyActivity injectWaitEffectMoneyActivityMembers(
            WaitEffectMoneyActivity instance) {
        com.jess.arms.base.d_2.a(instance, waitEffectMoneyPresenter.get());
        return instance;
    }

    @Override
    public void injectActivity(WaitEffectMoneyActivity activity) {
        injectWaitEffectMoneyActivityMembers(activity);
    }

    /**
     * Both appComponent and waitEffectMoneyModule must be called before build(). The setters check
     * each argument and store what the check returns.
     */
    private static final class WaitEffectMoneyComponentBuilder
            implements WaitEffectMoneyComponent.Builder {
        private com.jess.arms.a.a.a_2 serviceFactory;

        private InsuranceView waitEffectMoneyView;

        @Override
        public WaitEffectMoneyComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public WaitEffectMoneyComponent.Builder waitEffectMoneyModule(
                InsuranceView waitEffectMoneyView) {
            setWaitEffectMoneyModule(waitEffectMoneyView);
            return this;
        }

        @Override
        public WaitEffectMoneyComponent build() {
            // Both required parts are checked here, before the component is created.
            c.c.d_2.a(waitEffectMoneyView, InsuranceView.class);
            c.c.d_2.a(serviceFactory, com.jess.arms.a.a.a_2.class);
            return new DaggerWaitEffectMoneyComponent(serviceFactory, waitEffectMoneyView);
        }

        public WaitEffectMoneyComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.serviceFactory = c.c.d_2.b(appComponent);
            return this;
        }

        public WaitEffectMoneyComponentBuilder setWaitEffectMoneyModule(
                InsuranceView waitEffectMoneyView) {
            this.waitEffectMoneyView = c.c.d_2.b(waitEffectMoneyView);
            return this;
        }
    }

    /**
     * Each nested provider reads its value from the app-level component on every get() call. The
     * message passed with each result reports a null return.
     */
    private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        AppManagerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.c.l get() {
            return c.c.d_2.c(
                    serviceFactory.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements d.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        GsonProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Gson get() {
            return c.c.d_2.c(
                    serviceFactory.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        ApplicationProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Application get() {
            return c.c.d_2.c(
                    serviceFactory.a(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.c(
                    serviceFactory.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return c.c.d_2.c(
                    serviceFactory.f(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.c.g> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.c.g get() {
            return c.c.d_2.c(
                    serviceFactory.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
