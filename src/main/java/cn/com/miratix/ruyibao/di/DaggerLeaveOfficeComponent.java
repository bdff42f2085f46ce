package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.di.factory.DialogFactory;
import cn.com.miratix.ruyibao.mvp.model.LeaveOfficeModel;
import cn.com.miratix.ruyibao.mvp.model.LeaveOfficeModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LeaveOfficePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LeaveOfficePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.LeaveOfficeActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated-style component that wires the providers for {@link LeaveOfficeActivity}.
 */
public final class DaggerLeaveOfficeComponent implements LeaveOfficeComponent {
    /**
     * Supplied by AppConfigProvider, which reads appComponent.j().
     */
    private d.a.a_2<com.jess.arms.c.l> appConfigProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<LeaveOfficeModel> leaveOfficeModelProvider;

    private d.a.a_2<LeaveView> viewProvider;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private d.a.a_2<com.jess.arms.c.g> appManagerProvider;

    /**
     * Built from viewProvider and handed to the presenter factory.
     */
    private d.a.a_2<CommonDialog> dialogProvider;

    private d.a.a_2<LeaveOfficePresenter> leaveOfficePresenterProvider;

    /**
     * Private. Only Builder.build() calls it, once both arguments are set.
     */
    private DaggerLeaveOfficeComponent(com.jess.arms.a.a.a_2 appComponent, LeaveView view) {
        initialize(appComponent, view);
    }

    /**
     * Returns the concrete Builder under the LeaveOfficeComponentBuilder interface type.
     */
    public static LeaveOfficeComponent.LeaveOfficeComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each factory receives the current provider fields, so every field must be assigned before
     * the factory that takes it.
     */
    private void initialize(com.jess.arms.a.a.a_2 appComponent, LeaveView view) {
        appConfigProvider = new AppConfigProvider(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        leaveOfficeModelProvider = c.c.a_2.b(LeaveOfficeModelFactory.create(appConfigProvider, gsonProvider, applicationProvider));
        viewProvider = c.c.c_2.a(view);
        errorHandlerProvider = new ErrorHandlerProvider(appComponent);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        appManagerProvider = new AppCacheProvider(appComponent);
        // Must stay above the presenter line, because the presenter factory takes dialogProvider.
        // Moving it below would pass null.
        dialogProvider = c.c.a_2.b(DialogFactory.create(viewProvider));
        // Takes seven providers, the dialog included.
        leaveOfficePresenterProvider = c.c.a_2.b(LeaveOfficePresenter_Factory.create(leaveOfficeModelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, dialogProvider));
    }

    /**
     * Sets only the presenter and returns the same activity.
     */
    private LeaveOfficeActivity injectLeaveOfficeActivity(LeaveOfficeActivity activity) {
        com.jess.arms.base.d_2.a(activity, leaveOfficePresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LeaveOfficeActivity activity) {
        injectLeaveOfficeActivity(activity);
    }

    /**
     * Reads appComponent.h() on each get() and keeps nothing.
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
     * Reads appComponent.f() on each get() and keeps nothing.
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
     * Reads appComponent.d() on each get() and keeps nothing.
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
     * Reads appComponent.a() on each get() and keeps nothing.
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
     * Reads appComponent.c() on each get() and keeps nothing.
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
     * Reads appComponent.j() on each get() and keeps nothing.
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
     * The view and the app component must both be set before build(). Repeating a setter keeps
     * only the last value.
     */
    private static final class Builder implements LeaveOfficeComponent.LeaveOfficeComponentBuilder {
        private LeaveView view;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public LeaveOfficeComponent.LeaveOfficeComponentBuilder appComponent(com.jess.arms.a.a.a_2 component) {
            withAppComponent(component);
            return this;
        }

        @Override
        public LeaveOfficeComponent.LeaveOfficeComponentBuilder leaveOfficeModule(LeaveView module) {
            withView(module);
            return this;
        }

        @Override
        public LeaveOfficeComponent build() {
            // Checks the view first, then the app component, before constructing.
            c.c.d_2.a(view, LeaveView.class);
            c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new DaggerLeaveOfficeComponent(appComponent, view);
        }

        public Builder withAppComponent(com.jess.arms.a.a.a_2 component) {
            c.c.d_2.b(component);
            this.appComponent = component;
            return this;
        }

        public Builder withView(LeaveView module) {
            c.c.d_2.b(module);
            this.view = module;
            return this;
        }
    }
}
