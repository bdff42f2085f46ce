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

/**
 * Component for the honor detail screen. Wires one HonorDetailView and the app-level component
 * into a presenter and injects it into HonorDetailActivity or HonorFragment.
 */
public final class DaggerHonorDetailComponent implements HonorComponent {
    private d.a.a_2<com.jess.arms.c.l> appManagerProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<HonorDetailModel> honorDetailModel;

    private d.a.a_2<HonorDetailView> honorDetailView;

    private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> repositoryManagerProvider;

    private d.a.a_2<com.jess.arms.c.g> imageLoaderProvider;

    private d.a.a_2<HonorDetailPresenter> honorDetailPresenter;

    /**
     * Private so instances come only from builder(), whose build() checks both arguments first.
     */
    private DaggerHonorDetailComponent(com.jess.arms.a.a.a_2 serviceFactoryParam, HonorDetailView honorDetailViewParam) {

        initialize(serviceFactoryParam, honorDetailViewParam);
    }

    public static HonorComponent.Builder builder() {
        return new HonorDetailComponentBuilder();
    }

    /**
     * Order matters: each provider field must be assigned before it is handed to a factory below.
     * The model and view fields must be set before the presenter factory reads them.
     */
    private void initialize(final com.jess.arms.a.a.a_2 serviceFactoryParam, final HonorDetailView honorDetailViewParam) {
        // These providers keep the component reference and read it on each get() call, not at
        // construction.
        this.appManagerProvider = new AppManagerProvider(serviceFactoryParam);
        this.gsonProvider = new GsonProvider(serviceFactoryParam);
        this.applicationProvider = new ApplicationProvider(serviceFactoryParam);
        // The model draws on the app manager, Gson and Application providers assigned just above.
        this.honorDetailModel =
                c.c.a_2.b(
                        HonorDetailModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.honorDetailView = c.c.c_2.a(honorDetailViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(serviceFactoryParam);
        this.repositoryManagerProvider = new RepositoryManagerProvider(serviceFactoryParam);
        this.imageLoaderProvider = new ImageLoaderProvider(serviceFactoryParam);
        // The presenter factory receives the providers, not the values. The argument order must
        // match HonorDetailPresenter_Factory.create.
        this.honorDetailPresenter =
                c.c.a_2.b(
                        HonorDetailPresenter_Factory.create(
                                honorDetailModel,
                                honorDetailView,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                repositoryManagerProvider,
                                imageLoaderProvider));
    }

    /**
     * The presenter is fetched through get() on each injection, so the activity and the fragment
     * both go through the same presenter field.
     */
    private HonorDetailActivity injectActivityMembers(HonorDetailActivity instance) {
        com.jess.arms.base.d_2.a(instance, honorDetailPresenter.get());
        return instance;
    }

    @Override
    public void injectActivity(HonorDetailActivity activity) {
        injectActivityMembers(activity);
    }

    private HonorFragment injectFragmentMembers(HonorFragment instance) {
        com.jess.arms.base.f.a(instance, honorDetailPresenter.get());
        return instance;
    }

    @Override
    public void injectFragment(HonorFragment fragment) {
        injectFragmentMembers(fragment);
    }

    /**
     * Both appComponent and honorDetailModule must be called before build(). The setters run each
     * argument through c.c.d_2.b before storing it.
     */
    private static final class HonorDetailComponentBuilder implements HonorComponent.Builder {
        private com.jess.arms.a.a.a_2 serviceFactory;

        private HonorDetailView honorDetailView;

        @Override
        public HonorComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public HonorComponent.Builder honorDetailModule(HonorDetailView honorDetailView) {
            setHonorDetailModule(honorDetailView);
            return this;
        }

        @Override
        public HonorComponent build() {
            // Both required parts are checked here, before the component is created.
            c.c.d_2.a(honorDetailView, HonorDetailView.class);
            c.c.d_2.a(serviceFactory, com.jess.arms.a.a.a_2.class);
            return new DaggerHonorDetailComponent(serviceFactory, honorDetailView);
        }

        /**
         * Returns the concrete builder type, so setters can be chained without the interface.
         */
        public HonorDetailComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            c.c.d_2.b(appComponent);
            this.serviceFactory = (com.jess.arms.a.a.a_2) appComponent;
            return this;
        }

        public HonorDetailComponentBuilder setHonorDetailModule(HonorDetailView honorDetailView) {
            c.c.d_2.b(honorDetailView);
            this.honorDetailView = honorDetailView;
            return this;
        }
    }

    /**
     * Every nested provider forwards to one method of the app-level component. The message passed
     * with each result reports a null return from that component method.
     */
    private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        AppManagerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.c.l get() {
            return c.c.d_2.c(serviceFactory.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements d.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        GsonProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Gson get() {
            return c.c.d_2.c(serviceFactory.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        ApplicationProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Application get() {
            return c.c.d_2.c(serviceFactory.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.c(serviceFactory.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return c.c.d_2.c(serviceFactory.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.c.g> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.c.g get() {
            return c.c.d_2.c(serviceFactory.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
