package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeView;
import cn.com.miratix.ruyibao.mvp.model.SubscribeOrderDetailModel;
import cn.com.miratix.ruyibao.mvp.model.SubscribeOrderDetailModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeOrderDetailPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeOrderDetailPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeOrderDetailActivity;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the subscribe order detail presenter from the app component and injects it into the activity.
 */
public final class DaggerSubscribeOrderDetailComponent implements SubscribeOrderDetailComponent {
    private d.a.a_2<l> appManagerProvider;
    private d.a.a_2<e_2> gsonProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<SubscribeOrderDetailModel> modelProvider;
    private d.a.a_2<SubscribeView> moduleInstance;
    private d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private d.a.a_2<c_2> imageLoaderProvider;
    private d.a.a_2<g> appLifecycleProvider;
    private d.a.a_2<SubscribeOrderDetailPresenter> presenterProvider;

    /**
     * Takes an app component and view that the builder has already checked for null, which
     * initialize relies on.
     */
    private DaggerSubscribeOrderDetailComponent(a_2 appComponent, SubscribeView view) {
        initialize(appComponent, view);

    }

    public static SubscribeOrderDetailComponent.Builder builder() {
        return new DaggerSubscribeOrderDetailComponent.Builder();
    }

    private static final class Builder implements SubscribeOrderDetailComponent.Builder {
        private SubscribeView module;
        private a_2 appComponent;

        private Builder() {
        }

        @Override
        public SubscribeOrderDetailComponent.Builder appComponent(a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public SubscribeOrderDetailComponent.Builder module(SubscribeView module) {
            setModule(module);
            return this;
        }

        @Override
        public SubscribeOrderDetailComponent build() {
            // Both inputs must be supplied before building; either missing fails here instead of
            // on first use.
            c.c.d_2.a(module, SubscribeView.class);
            c.c.d_2.a(appComponent, a_2.class);
            return new DaggerSubscribeOrderDetailComponent(appComponent, module);
        }

        public Builder setAppComponent(a_2 appComponent) {
            // Null is rejected at set time, so a later build never sees an explicit null.
            this.appComponent = c.c.d_2.b(appComponent);
            return this;
        }

        public Builder setModule(SubscribeView module) {
            this.module = c.c.d_2.b(module);
            return this;
        }
    }

    private static class AppManagerProvider implements d.a.a_2<l> {
        private final a_2 appComponent;

        AppManagerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            // Delegates to the app component on each call and throws with this message if it
            // returns null.
            return c.c.d_2.c(
                    appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements d.a.a_2<e_2> {
        private final a_2 appComponent;

        GsonProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return c.c.d_2.c(
                    appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return c.c.d_2.c(
                    appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final a_2 appComponent;

        ErrorHandlerProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.c(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements d.a.a_2<c_2> {
        private final a_2 appComponent;

        ImageLoaderProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return c.c.d_2.c(
                    appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppLifecycleProvider implements d.a.a_2<g> {
        private final a_2 appComponent;

        AppLifecycleProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g get() {
            return c.c.d_2.c(
                    appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Assignment order follows dependencies: the model needs the app manager, gson and application
     * providers, and the presenter needs the model and the view.
     */
    private void initialize(a_2 appComponent, SubscribeView view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by c.c.a_2.b, so one model instance is reused within this component.
        this.modelProvider =
                c.c.a_2.b(
                        SubscribeOrderDetailModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        this.moduleInstance = c.c.c_2.a(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        // Wrapped the same way, so the presenter is built once and shared by this component's
        // injections.
        this.presenterProvider =
                c.c.a_2.b(
                        SubscribeOrderDetailPresenter_Factory.create(
                                (d.a.a_2) modelProvider,
                                moduleInstance,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appLifecycleProvider));

    }

    private SubscribeOrderDetailActivity injectSubscribeOrderDetailActivity(
            SubscribeOrderDetailActivity instance) {
        // Only the presenter is injected; this activity gets no other members from this component.
        d_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectActivity(SubscribeOrderDetailActivity activity) {
        injectSubscribeOrderDetailActivity(activity);
    }
}
