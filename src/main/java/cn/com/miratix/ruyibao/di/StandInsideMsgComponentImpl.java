package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SimpleView;
import cn.com.miratix.ruyibao.mvp.model.StandInsideMsgModel;
import cn.com.miratix.ruyibao.mvp.model.StandInsideMsgModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.StandInsideMsgPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.StandInsideMsgPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.StandInsideMsgActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import injection.support.ScopedLazyProvider;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one StandInsideMsgPresenter per component instance for StandInsideMsgActivity, with the
 * supplied SimpleView as its view.
 */
public final class StandInsideMsgComponentImpl implements StandInsideMsgComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<StandInsideMsgModel> standInsideMsgModelProvider;
    private Provider<SimpleView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<StandInsideMsgPresenter> presenterProvider;

    /**
     * AppComponent is not stored; only the providers built in initialize keep it.
     */
    private StandInsideMsgComponentImpl(AppComponent appComponentParam, SimpleView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static Builder builder() {
        return new StandInsideMsgComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, SimpleView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

        this.gsonProvider = new GsonProvider(appComponentParam);

        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // Scoped, so there is one model per component instance.
        this.standInsideMsgModelProvider =
                ScopedLazyProvider.asProvider(
                        StandInsideMsgModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        this.module = InstanceFactory.create(moduleParam);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        // Scoped, so repeated inject() calls get the same presenter.
        this.presenterProvider =
                ScopedLazyProvider.asProvider(
                        StandInsideMsgPresenter_Factory.create(
                                (Provider) standInsideMsgModelProvider,
                                module,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private StandInsideMsgActivity injectStandInsideMsgActivity(StandInsideMsgActivity instance) {
        // The first call here creates the model and the presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(StandInsideMsgActivity standInsideMsgActivity) {
        injectStandInsideMsgActivity(standInsideMsgActivity);
    }

    /**
     * Not cached: each get() asks AppComponent again and rejects null.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager repositoryManager = appComponent.repositoryManager();
            Preconditions.checkNotNullWithMessage(
                    repositoryManager, "Cannot return null from a non-@Nullable component method");
            return repositoryManager;
        }
    }

    /**
     * Not cached: each get() asks AppComponent again and rejects null.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson gson = appComponent.gson();
            Preconditions.checkNotNullWithMessage(
                    gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Not cached: each get() asks AppComponent again and rejects null.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            Preconditions.checkNotNullWithMessage(
                    application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Not cached: each get() asks AppComponent again and rejects null.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            Preconditions.checkNotNullWithMessage(
                    rxErrorHandler, "Cannot return null from a non-@Nullable component method");
            return rxErrorHandler;
        }
    }

    /**
     * Not cached: each get() asks AppComponent again and rejects null.
     */
    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader imageLoader = appComponent.imageLoader();
            Preconditions.checkNotNullWithMessage(
                    imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Not cached: each get() asks AppComponent again and rejects null.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager1 = appComponent.appManager();
            Preconditions.checkNotNullWithMessage(
                    appManager1, "Cannot return null from a non-@Nullable component method");
            return appManager1;
        }
    }

    private static final class StandInsideMsgComponentBuilder implements Builder {
        private SimpleView module;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.setAppComponent(appComponentParam);
            return this;
        }

        @Override
        public Builder module(SimpleView moduleParam) {
            this.setModule(moduleParam);
            return this;
        }

        @Override
        public StandInsideMsgComponent build() {
            // Both values must be set before build(); each setter already rejects null.
            Preconditions.checkSet(module, SimpleView.class);
            Preconditions.checkSet(appComponent, AppComponent.class);
            return new StandInsideMsgComponentImpl(appComponent, module);
        }

        public StandInsideMsgComponentBuilder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public StandInsideMsgComponentBuilder setModule(SimpleView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }
    }
}
