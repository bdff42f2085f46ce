package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ExpirationReminderView;
import cn.com.miratix.ruyibao.mvp.model.ExpirationReminderModel;
import cn.com.miratix.ruyibao.mvp.model.ExpirationReminderModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ExpirationReminderPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ExpirationReminderPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderActivity_MembersInjector;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the expiration reminder presenter from the app component and injects it,
 * together with the app's gson instance, into the activity.
 */
public final class DaggerExpirationReminderComponent implements ExpirationReminderComponent {
    private d.a.a_2<l> appManagerProvider;
    private d.a.a_2<e_2> gsonProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<ExpirationReminderModel> modelProvider;
    private d.a.a_2<ExpirationReminderView> moduleInstance;
    private d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private d.a.a_2<c_2> imageLoaderProvider;
    private d.a.a_2<g> appLifecycleProvider;
    private d.a.a_2<ExpirationReminderPresenter> presenterProvider;
    private final a_2 appComponent;

    /**
     * Takes an app component and view that the builder has already checked for null, so every
     * provider built in initialize can rely on them.
     */
    private DaggerExpirationReminderComponent(a_2 appComponent, ExpirationReminderView view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }

    public static ExpirationReminderComponent.Builder builder() {
        return new DaggerExpirationReminderComponent.Builder();
    }

    private static final class Builder implements ExpirationReminderComponent.Builder {
        private ExpirationReminderView module;
        private a_2 appComponent;

        private Builder() {
        }

        @Override
        public ExpirationReminderComponent.Builder appComponent(a_2 appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public ExpirationReminderComponent.Builder module(ExpirationReminderView module) {
            setModule(module);
            return this;
        }

        @Override
        public ExpirationReminderComponent build() {
            // Both inputs must be set before building; a missing module or app component fails
            // here rather than later when the presenter is first requested.
            c.c.d_2.a(module, ExpirationReminderView.class);
            c.c.d_2.a(appComponent, a_2.class);
            return new DaggerExpirationReminderComponent(appComponent, module);
        }

        public Builder setAppComponent(a_2 appComponent) {
            // Null is rejected at set time, so a later build never sees a null that was passed in
            // explicitly.
            this.appComponent = c.c.d_2.b(appComponent);
            return this;
        }

        public Builder setModule(ExpirationReminderView module) {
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
            // Each get asks the app component afresh; a null result throws with this message
            // instead of reaching the model or presenter.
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
     * Providers are assigned in dependency order: the model provider needs the app manager, gson
     * and application providers, and the presenter provider needs the model provider, so moving a
     * line above its inputs leaves a null argument.
     */
    private void initialize(a_2 appComponent, ExpirationReminderView view) {
        this.appManagerProvider = new AppManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by c.c.a_2.b, so every request on this component gets the same model instance.
        this.modelProvider =
                c.c.a_2.b(
                        ExpirationReminderModelFactory.create(
                                appManagerProvider, gsonProvider, applicationProvider));
        // The view passed to the builder is handed out as-is for every request.
        this.moduleInstance = c.c.c_2.a(view);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appLifecycleProvider = new AppLifecycleProvider(appComponent);
        // Also wrapped, so the presenter is created once per component and shared by every
        // injection that uses it.
        this.presenterProvider =
                c.c.a_2.b(
                        ExpirationReminderPresenter_Factory.create(
                                (d.a.a_2) modelProvider,
                                moduleInstance,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appLifecycleProvider));

    }

    private ExpirationReminderActivity injectExpirationReminderActivity(
            ExpirationReminderActivity instance) {
        // The presenter is injected first and gson second; gson is fetched straight from the app
        // component, not through gsonProvider, and goes through the same null check.
        d_2.a(instance, presenterProvider.get());
        ExpirationReminderActivity_MembersInjector.injectGson(
                instance,
                c.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectActivity(ExpirationReminderActivity activity) {
        injectExpirationReminderActivity(activity);
    }
}
