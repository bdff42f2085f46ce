/*
 * Builds the object graph that gives HonorDetailActivity and HonorFragment their
 * HonorDetailPresenter. A builder collects an AppComponent and a HonorDetailView, and build()
 * checks both before the private constructor calls initialize. initialize wraps individual
 * AppComponent methods in small Provider classes and feeds them, along with the view, into the
 * model and presenter factories. The model and the presenter are wrapped in DoubleCheck, so one
 * component instance creates each at most once, and every inject call writes that same presenter
 * into the target's mPresenter field.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.HonorDetailView;
import cn.com.miratix.ruyibao.mvp.model.HonorDetailModel;
import cn.com.miratix.ruyibao.mvp.model.HonorDetailModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.HonorDetailPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.HonorDetailPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.HonorDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HonorFragment;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHonorDetailComponent implements HonorComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<HonorDetailModel> honorDetailModel;

    private javax.inject.Provider<HonorDetailView> honorDetailView;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Holds a Provider of ImageLoader backed by serviceFactory.imageLoader(), and the next field
     * holds a Provider of AppManager backed by serviceFactory.appManager(); each fills the
     * presenter argument at its position in the factory call in initialize.
     */
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    private javax.inject.Provider<HonorDetailPresenter> honorDetailPresenter;

    /**
     * Only build() calls this, after checking that neither argument is unset; all wiring is left
     * to initialize.
     */
    private DaggerHonorDetailComponent(com.jess.arms.di.component.AppComponent serviceFactoryParam, HonorDetailView honorDetailViewParam) {

        initialize(serviceFactoryParam, honorDetailViewParam);
    }

    /**
     * Each call returns a new builder with both fields null, so components built from separate
     * builders share no providers and no cached presenter.
     */
    public static HonorComponent.Builder builder() {
        return new HonorDetailComponentBuilder();
    }

    /**
     * Assignments run in dependency order: every adapter and the view provider is stored before
     * the factory call that takes it, and the presenter factory reads six of these fields. Moving
     * a factory call above one of its inputs would hand it a null field. The adapter constructors
     * only store the AppComponent.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent serviceFactoryParam, final HonorDetailView honorDetailViewParam) {
        this.appManagerProvider = new AppManagerProvider(serviceFactoryParam);
        this.gsonProvider = new GsonProvider(serviceFactoryParam);
        this.applicationProvider = new ApplicationProvider(serviceFactoryParam);
        // DoubleCheck.provider memoizes the factory: the first get() builds the HonorDetailModel,
        // and each later get() on this component returns that same object.
        this.honorDetailModel =
                dagger.internal.DoubleCheck.provider(
                        HonorDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // InstanceFactory lets the already-built view be passed wherever a Provider is expected;
        // its get() hands back that one view object.
        this.honorDetailView = dagger.internal.InstanceFactory.create(honorDetailViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(serviceFactoryParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(serviceFactoryParam);
        this.imageLoaderProvider = new ImageLoaderProvider(serviceFactoryParam);
        // Arguments are matched by position to HonorDetailPresenter_Factory.create: model, view,
        // error handler, Application, then repositoryManagerProvider, whose get() returns
        // serviceFactory.imageLoader(), and imageLoaderProvider, whose get() returns
        // serviceFactory.appManager(). The model provider is passed through a raw Provider cast.
        this.honorDetailPresenter =
                dagger.internal.DoubleCheck.provider(
                        HonorDetailPresenter_Factory.create(
                                (javax.inject.Provider) honorDetailModel,
                                honorDetailView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
    }

    private HonorDetailActivity injectActivityMembers(HonorDetailActivity instance) {
        // The first honorDetailPresenter.get() on this component creates the presenter, and later
        // calls, including the one for HonorFragment, receive the cached one. An activity and a
        // fragment injected by one component therefore share a presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, honorDetailPresenter.get());
        return instance;
    }

    @Override
    public void injectActivity(HonorDetailActivity activity) {
        injectActivityMembers(activity);
    }

    private HonorFragment injectFragmentMembers(HonorFragment instance) {
        // Fragments go through BaseFragment_MembersInjector rather than the activity injector, but
        // they take their presenter from the same provider.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, honorDetailPresenter.get());
        return instance;
    }

    @Override
    public void injectFragment(HonorFragment fragment) {
        injectFragmentMembers(fragment);
    }

    /**
     * Both appComponent and honorDetailModule must be called before build(). The setters run each
     * argument through injection.support.Preconditions.checkNotNull before storing it.
     */
    private static final class HonorDetailComponentBuilder implements HonorComponent.Builder {
        /**
         * Null until setAppComponent runs; build() checks it together with honorDetailView before
         * constructing the component.
         */
        private com.jess.arms.di.component.AppComponent serviceFactory;

        private HonorDetailView honorDetailView;

        @Override
        public HonorComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public HonorComponent.Builder honorModule(HonorDetailView honorDetailView) {
            setHonorDetailModule(honorDetailView);
            return this;
        }

        @Override
        public HonorComponent build() {
            // The view is checked before the AppComponent, so if neither setter was called, the
            // HonorDetailView check is reached first.
            injection.support.Preconditions.checkSet(honorDetailView, HonorDetailView.class);
            injection.support.Preconditions.checkSet(serviceFactory, com.jess.arms.di.component.AppComponent.class);
            return new DaggerHonorDetailComponent(serviceFactory, honorDetailView);
        }

        public HonorDetailComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            injection.support.Preconditions.checkNotNull(appComponent);
            this.serviceFactory = (com.jess.arms.di.component.AppComponent) appComponent;
            return this;
        }

        public HonorDetailComponentBuilder setHonorDetailModule(HonorDetailView honorDetailView) {
            injection.support.Preconditions.checkNotNull(honorDetailView);
            this.honorDetailView = honorDetailView;
            return this;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. It stores only the AppComponent, so
     * every get() asks the AppComponent again and passes the result through
     * checkNotNullWithMessage.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        AppManagerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        GsonProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies serviceFactory.application(); this single provider feeds both the model factory and
     * the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        ApplicationProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Typed as a Provider of ImageLoader and backed by serviceFactory.imageLoader(), so it fills
     * the ImageLoader parameter of the presenter factory.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Typed as a Provider of AppManager and backed by serviceFactory.appManager(); it is the last
     * argument to the presenter factory.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
