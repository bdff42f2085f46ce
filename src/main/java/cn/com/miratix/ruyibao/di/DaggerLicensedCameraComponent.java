package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PlainView;
import cn.com.miratix.ruyibao.mvp.model.LicensedCameraModel;
import cn.com.miratix.ruyibao.mvp.model.LicensedCameraModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedCameraPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LicensedCameraPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedCameraActivity;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for LicensedCameraActivity. It has a single presenter backed by a LicensedCameraModel
 * and a PlainView.
 */
public final class DaggerLicensedCameraComponent implements LicensedCameraComponent {
    private d.a.a_2<l> cacheProvider;
    private d.a.a_2<e_2> gsonProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<LicensedCameraModel> licensedCameraModel;
    private d.a.a_2<PlainView> licensedCameraModule;
    private d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private d.a.a_2<c_2> appExtrasProvider;
    private d.a.a_2<g> appManagerProvider;
    private d.a.a_2<LicensedCameraPresenter> licensedCameraPresenter;

    private DaggerLicensedCameraComponent(a_2 appComponent, PlainView plainView) {
        initialize(appComponent, plainView);
    }

    public static LicensedCameraComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The cache, gson and application bridges are created first because the model factory captures
     * them at creation time.
     */
    private void initialize(a_2 appComponent, PlainView plainView) {
        cacheProvider = new Cache(appComponent);
        gsonProvider = new Gson(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Scoped with c.c.a_2.b, so repeated injections from one component share a model.
        licensedCameraModel =
                c.c.a_2.b(
                        (d.a.a_2) LicensedCameraModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        licensedCameraModule = c.c.c_2.a(plainView);
        errorHandlerProvider = new ErrorHandler(appComponent);
        appExtrasProvider = new AppExtras(appComponent);
        appManagerProvider = new AppManager(appComponent);
        // The argument order must match LicensedCameraPresenter_Factory.create. The model is
        // passed through a raw cast, so a wrong type would not be caught here.
        licensedCameraPresenter =
                c.c.a_2.b(
                        (d.a.a_2) LicensedCameraPresenter_Factory.create(
                                (d.a.a_2) licensedCameraModel,
                                licensedCameraModule,
                                errorHandlerProvider,
                                applicationProvider,
                                appExtrasProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(LicensedCameraActivity licensedCameraActivity) {
        injectLicensedCameraActivity(licensedCameraActivity);
    }

    private LicensedCameraActivity injectLicensedCameraActivity(
            LicensedCameraActivity instance) {
        // Sets the presenter through the shared base activity injector d_2.a.
        d_2.a(instance, licensedCameraPresenter.get());

        return instance;
    }

    /**
     * Both appComponent and licensedCameraModule are required. A null value fails when its setter
     * is called, and a missing one fails in build().
     */
    private static final class Builder implements LicensedCameraComponent.Builder {
        private PlainView plainView;

        private a_2 appComponent;

        @Override
        public Builder appComponent(a_2 appComponent) {
            this.appComponent = c.c.d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder licensedCameraModule(PlainView plainView) {
            this.plainView = c.c.d_2.b(plainView);
            return this;
        }

        @Override
        public LicensedCameraComponent build() {
            // The view is checked before the app component, so when both are missing the error
            // names PlainView.
            c.c.d_2.a(plainView, PlainView.class);
            c.c.d_2.a(this.appComponent, a_2.class);
            return new DaggerLicensedCameraComponent(appComponent, plainView);
        }
    }

    private static class AppManager implements d.a.a_2<g> {

        private final a_2 appComponent;

        AppManager(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g get() {
            // Each get() asks the app component again and throws if the result is null.
            return c.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandler implements d.a.a_2<RxErrorHandler> {
        private final a_2 appComponent;

        ErrorHandler(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return c.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppExtras implements d.a.a_2<c_2> {
        private final a_2 appComponent;

        AppExtras(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return c.c.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Gson implements d.a.a_2<e_2> {
        private final a_2 appComponent;

        Gson(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return c.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Cache implements d.a.a_2<l> {
        private final a_2 appComponent;

        Cache(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            return c.c.d_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
