/*
 * Builds the object graph for ProResurceActivity from an app-wide component and a ProColumnView.
 * Besides the presenter, it memoizes one column list and a HomeColumnAdapter created from that
 * list provider and the view. The same list and adapter objects go both to the presenter and
 * straight into the activity. The app component is also kept as a field because injection reads
 * Gson from it directly. The builder collects both inputs, construction runs initialize once, and
 * injectProResource fills four activity fields.
 */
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
    /**
     * Each provider field is assigned once, in initialize; columnsProvider and
     * homeColumnAdapterProvider are read both by the presenter factory and during injection.
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appConfigProvider;

    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

    private javax.inject.Provider<List<ColumnBean>> columnsProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<ProResurceModel> proResurceModel3Provider;

    private javax.inject.Provider<ProColumnView> proColumnViewProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<HomeColumnAdapter> homeColumnAdapterProvider;

    private javax.inject.Provider<ProResurcePresenter> proResurcePresenterProvider;

    /**
     * Kept only so injectProResurceActivity can call gson() on the app component; initialize works
     * from its own parameters.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Stores the app component before initialize runs; initialize itself never reads the field.
     */
    private ProResurceComponent(com.jess.arms.di.component.AppComponent appComponentParam, ProColumnView proColumnViewParam) {
        this.appComponent = appComponentParam;
        initialize(appComponentParam, proColumnViewParam);
    }

    public static ProResourceComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here because each factory captures provider objects when it is created. The
     * model needs appConfig, gson and application. The adapter needs columnsProvider and the view
     * provider. The presenter needs all of these plus the adapter, so it is assigned last.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final ProColumnView proColumnViewParam) {
        this.appConfigProvider = new AppConfigProvider(appComponentParam);
        this.gsonProvider = new GsonProvider(appComponentParam);
        this.application = new ApplicationProvider(appComponentParam);
        this.proResurceModel3Provider = dagger.internal.DoubleCheck.provider(ProResurceModelFactory
                .create(appConfigProvider, gsonProvider, application));
        this.proColumnViewProvider = dagger.internal.InstanceFactory.create(proColumnViewParam);
        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
        this.appManagerProvider = new AppCacheProvider(appComponentParam);
        // Memoized: the first get() takes the list from ColumnListProvider.getInstance(), and
        // every later get() in this component returns that same list object.
        this.columnsProvider = dagger.internal.DoubleCheck.provider(ColumnListProvider.getInstance());
        // The adapter is created from the column list provider and the view, then memoized, so the
        // presenter and the activity hold the same adapter.
        this.homeColumnAdapterProvider = dagger.internal.DoubleCheck.provider(ColumnAdapterFactory
                .create(columnsProvider, proColumnViewProvider));
        // Nine inputs; the model provider goes through a raw Provider cast. Gson is passed here as
        // the unmemoized per-call provider, while the adapter and list are the memoized ones.
        this.proResurcePresenterProvider = dagger.internal.DoubleCheck.provider(ProResurcePresenter_Factory.create((javax.inject.Provider) proResurceModel3Provider, proColumnViewProvider, errorHandlerProvider, application, imageLoaderProvider, appManagerProvider, gsonProvider, homeColumnAdapterProvider, columnsProvider));
    }

    /**
     * The presenter is fetched first, and its first get() builds the model, list, adapter and
     * presenter. The adapter and list injected next are therefore the very objects the presenter
     * already received.
     */
    private ProResurceActivity injectProResurceActivity(ProResurceActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, proResurcePresenterProvider.get());
        ProResurceMembersInjector.injectAdapter(instance, homeColumnAdapterProvider.get());
        ProResurceMembersInjector.injectColumns(instance, columnsProvider.get());
        // Gson is read here directly from the stored app component, the same call that
        // GsonProvider.get() makes.
        Gson gson = appComponent.gson();
        // The value passes through checkNotNullWithMessage before it is injected.
        injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
        ProResurceMembersInjector.injectGson(instance, gson);
        return instance;
    }

    @Override
    public void injectProResource(ProResurceActivity activity) {
        injectProResurceActivity(activity);
    }

    /**
     * Supplies com.jess.arms.integration.AppManager from appComponent.h(). It stores no result, so each get() asks
     * the app component again.
     */
    private static class AppCacheProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppCacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }

    /**
     * Same per-call pattern as AppCacheProvider, reading imageLoader().
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            injection.support.Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Same per-call pattern, reading rxErrorHandler().
     */
    private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Same per-call pattern, reading application(); shared by the model and presenter factories.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            injection.support.Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Same per-call pattern, reading gson(); feeds both the model and presenter factories.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Supplies com.jess.arms.integration.IRepositoryManager from appComponent.j() on every get().
     */
    private static class AppConfigProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
            injection.support.Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Its setters are named setAppComponent and setModule, and build() requires both values.
     */
    private static final class Builder implements ProResourceComponent.Builder {
        private ProColumnView proColumnView;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public ProResourceComponent.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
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
            // checkSet is applied to the view and to the app component before ProResurceComponent
            // is constructed.
            injection.support.Preconditions.checkSet(proColumnView, ProColumnView.class);
            injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
            return new ProResurceComponent(appComponent, proColumnView);
        }

        public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
            injection.support.Preconditions.checkNotNull(appComponentParam);
            this.appComponent = appComponentParam;
            return this;
        }

        /**
         * Passes the view to checkNotNull before storing it; a later call replaces the stored
         * view.
         */
        public Builder withView(ProColumnView proColumnViewParam) {
            injection.support.Preconditions.checkNotNull(proColumnViewParam);
            this.proColumnView = proColumnViewParam;
            return this;
        }
    }
}
