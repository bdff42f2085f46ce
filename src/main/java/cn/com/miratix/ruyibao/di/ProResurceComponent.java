package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ProColumnView;
import cn.com.miratix.ruyibao.di.factory.ColumnAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.ColumnListProvider;
import cn.com.miratix.ruyibao.mvp.model.ProResurceModel;
import cn.com.miratix.ruyibao.mvp.model.ProResurceModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.presenter.ProResurcePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ProResurcePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProResurceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProResurceMembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.adapter.HomeColumnAdapter;

import com.google.gson.Gson;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Generated-style component that wires the providers for {@link ProResurceActivity}.
 */
public final class ProResurceComponent implements ProResourceComponent {
    private d.a.a_2<com.jess.arms.c.l> appConfigProvider;

    private d.a.a_2<Application> application;

    private d.a.a_2<RxErrorHandler> errorHandlerProvider;

    private d.a.a_2<List<ColumnBean>> columnsProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<ProResurceModel> proResurceModel3Provider;

    private d.a.a_2<ProColumnView> proColumnViewProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

    private d.a.a_2<com.jess.arms.c.g> appManagerProvider;

    private d.a.a_2<HomeColumnAdapter> homeColumnAdapterProvider;

    private d.a.a_2<ProResurcePresenter> proResurcePresenterProvider;

    /**
     * Kept after initialize because injectProResurceActivity reads Gson from it directly on every
     * injection.
     */
    private final com.jess.arms.a.a.a_2 appComponent;

    /**
     * Private. Instances come only from Builder.build(), which checks that both the app component
     * and the view were set first.
     */
    private ProResurceComponent(com.jess.arms.a.a.a_2 appComponentParam, ProColumnView proColumnViewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, proColumnViewParam);
    }

    public static ProResourceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory receives the current value of the provider fields, so every
     * field must be assigned on an earlier line than the factory that takes it. Moving a line
     * below its user would hand that factory null.
     */
    private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final ProColumnView proColumnViewParam) {
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        // Takes appConfigProvider, gsonProvider and application, so those three must be assigned
        // above it.
        this.proResurceModel3Provider = c.c.a_2.b(ProResurceModelFactory
                .create(appConfigProvider, gsonProvider, application));
        // Wraps the view given to the builder. The adapter and presenter factories below both take
        // this same provider.
        this.proColumnViewProvider = c.c.c_2.a(proColumnViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppCacheProvider(appComponentParam);
        // One columnsProvider feeds the adapter factory, the presenter factory and the activity's
        // columns field.
        this.columnsProvider = c.c.a_2.b(ColumnListProvider.getInstance());
        this.homeColumnAdapterProvider = c.c.a_2.b(ColumnAdapterFactory
                .create(columnsProvider, proColumnViewProvider));
        // Assigned last because it takes nine providers, all of them set on the lines above.
        this.proResurcePresenterProvider = c.c.a_2.b(ProResurcePresenter_Factory.create(proResurceModel3Provider, proColumnViewProvider, errorHandlerProvider, application, imageLoaderProvider, appManagerProvider, gsonProvider, homeColumnAdapterProvider, columnsProvider));
    }

    /**
     * Sets the presenter first, then the adapter, columns and Gson, and returns the same instance
     * it was given.
     */
    private ProResurceActivity injectProResurceActivity(ProResurceActivity instance) {
        com.jess.arms.base.d_2.a(instance, proResurcePresenterProvider.get());
        ProResurceMembersInjector.injectAdapter(instance, homeColumnAdapterProvider.get());
        ProResurceMembersInjector.injectColumns(instance, columnsProvider.get());
        // Same call that GsonProvider.get() makes, read straight from the app component rather
        // than through gsonProvider.
        Gson gson = appComponent.c();
        c.c.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
        ProResurceMembersInjector.injectGson(instance, gson);
        return instance;
    }

    @Override
    public void injectProResource(ProResurceActivity activity) {
        injectProResurceActivity(activity);
    }

    /**
     * Supplies com.jess.arms.c.g from appComponent.h(). It stores no result, so each get() asks
     * the app component again.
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
     * Asks appComponent.f() on every get() and passes the result on without keeping it.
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
     * Asks appComponent.d() on every get() and keeps nothing between calls.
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
     * Asks appComponent.a() on every get() and keeps nothing between calls.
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
     * Asks appComponent.c() on every get(), the same call injectProResurceActivity makes directly.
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
     * Supplies com.jess.arms.c.l from appComponent.j() on every get().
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
     * Both the view and the app component must be set before build(). Setting either one twice
     * keeps the last value.
     */
    private static final class Builder implements ProResourceComponent.Builder {
        private ProColumnView proColumnView;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public ProResourceComponent.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponentParam) {
            withAppComponent(appComponentParam);
            return this;
        }

        @Override
        public ProResourceComponent.Builder setModule(ProColumnView proColumnViewParam) {
            withView(proColumnViewParam);
            return this;
        }

        @Override
        public ProResourceComponent build() {
            // Checks the view first, then the app component, and only then constructs the
            // component.
            c.c.d_2.a(proColumnView, ProColumnView.class);
            c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
            return new ProResurceComponent(appComponent, proColumnView);
        }

        public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponentParam) {
            c.c.d_2.b(appComponentParam);
            this.appComponent = appComponentParam;
            return this;
        }

        public Builder withView(ProColumnView proColumnViewParam) {
            c.c.d_2.b(proColumnViewParam);
            this.proColumnView = proColumnViewParam;
            return this;
        }
    }
}
