/*
 * Builds the object graph that gives WaitEffectMoneyActivity its WaitEffectMoneyPresenter. A
 * builder takes an AppComponent and an InsuranceView, the latter through either insuranceModule or
 * view, and checks both in build(). The private constructor's initialize call then joins adapter
 * providers over AppComponent methods to the model and presenter factories. The model and the
 * presenter are DoubleCheck-wrapped, so one component creates each at most once; injectActivity
 * and inject do the same work and both write that presenter into mPresenter.
 */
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

public final class DaggerWaitEffectMoneyComponent implements WaitEffectMoneyComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<WaitEffectMoneyModel> waitEffectMoneyModel;

    /**
     * Provider of the InsuranceView passed to the builder; the presenter factory receives it as
     * its second argument.
     */
    private javax.inject.Provider<InsuranceView> waitEffectMoneyView;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    private javax.inject.Provider<WaitEffectMoneyPresenter> waitEffectMoneyPresenter;

    /**
     * Reached only from build() after both values pass checkSet; initialize does all the wiring.
     */
    private DaggerWaitEffectMoneyComponent(
            com.jess.arms.di.component.AppComponent serviceFactoryParam, InsuranceView waitEffectMoneyViewParam) {

        initialize(serviceFactoryParam, waitEffectMoneyViewParam);
    }

    public static WaitEffectMoneyComponent.Builder builder() {
        return new WaitEffectMoneyComponentBuilder();
    }

    /**
     * The annotation silences the unchecked warning raised by passing waitEffectMoneyModel through
     * a raw Provider cast further down.
     */
    @SuppressWarnings("unchecked")
    private void initialize(
            final com.jess.arms.di.component.AppComponent serviceFactoryParam,
            final InsuranceView waitEffectMoneyViewParam) {
        // Adapters are created first because the model factory below reads appManagerProvider,
        // gsonProvider and applicationProvider. Their constructors only store serviceFactoryParam.
        this.appManagerProvider = new AppManagerProvider(serviceFactoryParam);
        this.gsonProvider = new GsonProvider(serviceFactoryParam);
        this.applicationProvider = new ApplicationProvider(serviceFactoryParam);
        // Memoized: the first get() builds one WaitEffectMoneyModel for this component, and every
        // later get() returns it.
        this.waitEffectMoneyModel =
                dagger.internal.DoubleCheck.provider(
                        WaitEffectMoneyModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // Must be assigned before the presenter factory call, which takes this provider as its
        // second argument.
        this.waitEffectMoneyView = dagger.internal.InstanceFactory.create(waitEffectMoneyViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(serviceFactoryParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(serviceFactoryParam);
        this.imageLoaderProvider = new ImageLoaderProvider(serviceFactoryParam);
        // Arguments map by position onto WaitEffectMoneyPresenter_Factory.create: model, view,
        // error handler, Application, repositoryManagerProvider (yielding
        // serviceFactory.imageLoader()), then imageLoaderProvider (yielding
        // serviceFactory.appManager()).
        this.waitEffectMoneyPresenter =
                dagger.internal.DoubleCheck.provider(
                        WaitEffectMoneyPresenter_Factory.create(
                                (javax.inject.Provider) waitEffectMoneyModel,
                                waitEffectMoneyView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
    }

    private WaitEffectMoneyActivity injectWaitEffectMoneyActivityMembers(
            WaitEffectMoneyActivity instance) {
        // The first injection on a component creates the presenter through the DoubleCheck
        // wrapper. Injecting the same or another activity again from that component hands over the
        // identical presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, waitEffectMoneyPresenter.get());
        return instance;
    }

    /**
     * injectActivity and inject below both route to the same helper, so calling either one, or
     * both, leaves mPresenter holding the same cached presenter.
     */
    @Override
    public void injectActivity(WaitEffectMoneyActivity activity) {
        injectWaitEffectMoneyActivityMembers(activity);
    }

    @Override
    public void inject(WaitEffectMoneyActivity activity) {
        injectWaitEffectMoneyActivityMembers(activity);
    }

    private static final class WaitEffectMoneyComponentBuilder
            implements WaitEffectMoneyComponent.Builder {
        /**
         * Null until setAppComponent runs; build() runs it through checkSet.
         */
        private com.jess.arms.di.component.AppComponent serviceFactory;

        private InsuranceView waitEffectMoneyView;

        @Override
        public WaitEffectMoneyComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        /**
         * insuranceModule and view are interchangeable: both call setWaitEffectMoneyModule, so
         * whichever runs last decides the stored view.
         */
        @Override
        public WaitEffectMoneyComponent.Builder insuranceModule(
                InsuranceView waitEffectMoneyView) {
            setWaitEffectMoneyModule(waitEffectMoneyView);
            return this;
        }

        @Override
        public WaitEffectMoneyComponent.Builder view(InsuranceView waitEffectMoneyView) {
            setWaitEffectMoneyModule(waitEffectMoneyView);
            return this;
        }

        @Override
        public WaitEffectMoneyComponent build() {
            // The view is checked before the AppComponent, so with neither set, the InsuranceView
            // check is the one reached first.
            injection.support.Preconditions.checkSet(waitEffectMoneyView, InsuranceView.class);
            injection.support.Preconditions.checkSet(serviceFactory, com.jess.arms.di.component.AppComponent.class);
            return new DaggerWaitEffectMoneyComponent(serviceFactory, waitEffectMoneyView);
        }

        public WaitEffectMoneyComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.serviceFactory = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public WaitEffectMoneyComponentBuilder setWaitEffectMoneyModule(
                InsuranceView waitEffectMoneyView) {
            // Shared target of insuranceModule and view; each call overwrites the previous view.
            this.waitEffectMoneyView = injection.support.Preconditions.checkNotNull(waitEffectMoneyView);
            return this;
        }
    }

    /**
     * Adapter over repositoryManager(). It holds only the AppComponent reference, so each get()
     * queries the AppComponent afresh and runs the result through checkNotNullWithMessage.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        AppManagerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    serviceFactory.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds serviceFactory.gson() to the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        GsonProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    serviceFactory.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds serviceFactory.application() to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        ApplicationProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    serviceFactory.application(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds serviceFactory.rxErrorHandler() to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    serviceFactory.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider of ImageLoader, backed by serviceFactory.imageLoader(); it is the fifth presenter
     * factory argument.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    serviceFactory.imageLoader(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Provider of AppManager, backed by serviceFactory.appManager(); it is the sixth and last
     * presenter factory argument.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(
                    serviceFactory.appManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
