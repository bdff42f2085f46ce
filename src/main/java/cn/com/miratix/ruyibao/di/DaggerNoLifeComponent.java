package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModel;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.NoLifePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.NoLifeIncomeActivity;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the no-life income presenter from the app component and injects it into the activity.
 */
public final class DaggerNoLifeComponent implements NoLifeComponent {
    private d.a.a_2<l> appManagerProvider;
    private d.a.a_2<e_2> gsonProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<LifeInsuranceModel> modelProvider2;
    private d.a.a_2<NoLifeView> moduleInstance2;
    private d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private d.a.a_2<c_2> imageLoaderProvider;
    private d.a.a_2<g> appLifecycleProvider;
    private d.a.a_2<NoLifePresenter> presenterProvider;

    /**
     * Takes an app component and view that the builder has already checked for null before any
     * provider is created.
     */
    private DaggerNoLifeComponent(a_2 appComponent, NoLifeView view) {
        initialize(appComponent, view);

    }

    public static NoLifeComponent.Builder builder() {
        return new DaggerNoLifeComponent.Builder();
    }

    private static final class Builder implements NoLifeComponent.Builder {
        private NoLifeView module;
        private a_2 appComponent;

        private Builder() {
        }

        @Override
        public NoLifeComponent.Builder appComponent(a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public NoLifeComponent.Builder module(NoLifeView module) {
            setModule(module);
            return this;
        }

        @Override
        public NoLifeComponent build() {
            // Both inputs must be set before building, so a missing one fails at build time
            // instead of later.
            c.c.d_2.a(module, NoLifeView.class);
            c.c.d_2.a(appComponent, a_2.class);
            return new DaggerNoLifeComponent(appComponent, module);
        }

        public Builder setAppComponent(a_2 appComponent) {
            // Null is rejected at set time, so build cannot receive an explicit null.
            this.appComponent = c.c.d_2.b(appComponent);
            return this;
        }

        public Builder setModule(NoLifeView module) {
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
            // Looks up the app component on every call; a null result throws with this message.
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
     * Order matters: the model provider needs the three providers above it, and the presenter
     * provider needs the model and view providers.
     */
    private void initialize(a_2 appComponent, NoLifeView view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by c.c.a_2.b, so one model instance is shared within this component.
        this.modelProvider2 =
                c.c.a_2.b(
                        LifeInsuranceModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.moduleInstance2 = c.c.c_2.a(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        // Wrapped the same way, so one presenter is shared by every injection on this component.
        this.presenterProvider =
                c.c.a_2.b(
                        NoLifePresenter_Factory.create(
                                (d.a.a_2) modelProvider2,
                                moduleInstance2,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appLifecycleProvider));
    }

    private NoLifeIncomeActivity injectNoLifeIncomeActivity(NoLifeIncomeActivity instance) {
        // Only the presenter is set on the activity; unlike the expiration reminder component, no
        // gson is injected.
        d_2.a(instance, presenterProvider.get());

        return instance;
    }

    @Override
    public void injectActivity(NoLifeIncomeActivity activity) {
        injectNoLifeIncomeActivity(activity);
    }
}
