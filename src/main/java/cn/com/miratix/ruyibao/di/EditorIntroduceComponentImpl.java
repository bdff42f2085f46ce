package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.OfficeView;
import cn.com.miratix.ruyibao.mvp.model.EditorIntroduceModel;
import cn.com.miratix.ruyibao.mvp.model.EditorIntroduceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.EditorIntroducePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.EditorIntroducePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.EditorIntroduceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.EditorIntroduceActivityInjector;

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
 * Wires one EditorIntroducePresenter per component instance for EditorIntroduceActivity, from
 * app-wide AppComponent objects plus the supplied OfficeView.
 */
public final class EditorIntroduceComponentImpl implements EditorIntroduceComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<EditorIntroduceModel> editorIntroduceModelProvider;
    private Provider<OfficeView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<EditorIntroducePresenter> presenterProvider;

    /**
     * Kept as a field only because the image loader is fetched directly during injection.
     */
    private final AppComponent appComponent;

    private EditorIntroduceComponentImpl(AppComponent appComponentParam, OfficeView moduleParam) {
        this.appComponent = appComponentParam;
        // Every provider is built eagerly here, but no object is created until a get() call.
        initialize(appComponentParam, moduleParam);
    }

    public static Builder builder() {
        return new EditorIntroduceComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, OfficeView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

        this.gsonProvider = new GsonProvider(appComponentParam);

        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // Scoped, so the presenter and any later user share one model per component.
        this.editorIntroduceModelProvider =
                ScopedLazyProvider.asProvider(
                        EditorIntroduceModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // Wraps the view passed to the builder so it can be handed to the factory as a provider.
        this.module = InstanceFactory.create(moduleParam);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        // Scoped: every inject() call on this component gets the same presenter instance.
        this.presenterProvider =
                ScopedLazyProvider.asProvider(
                        EditorIntroducePresenter_Factory.create(
                                (Provider) editorIntroduceModelProvider,
                                module,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private EditorIntroduceActivity injectEditorIntroduceActivity(
            EditorIntroduceActivity instance) {
        // The first call here creates the model and presenter; that happens at injection time, not
        // at build().
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());

        // Fetched again on every injection, unlike the scoped presenter.
        ImageLoader imageLoader = appComponent.imageLoader();
        Preconditions.checkNotNullWithMessage(
                imageLoader, "Cannot return null from a non-@Nullable component method");
        EditorIntroduceActivityInjector.injectEditor(instance, imageLoader);
        return instance;
    }

    @Override
    public void inject(EditorIntroduceActivity instance) {
        injectEditorIntroduceActivity(instance);
    }

    private static final class EditorIntroduceComponentBuilder implements Builder {
        private OfficeView module;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.setAppComponent(appComponentParam);
            return this;
        }

        @Override
        public Builder module(OfficeView moduleParam) {
            this.setModule(moduleParam);
            return this;
        }

        @Override
        public EditorIntroduceComponent build() {
            // Both values must be set before build(); each setter already rejects null, so this
            // catches only a setter that was never called.
            Preconditions.checkSet(module, OfficeView.class);
            Preconditions.checkSet(appComponent, AppComponent.class);
            return new EditorIntroduceComponentImpl(appComponent, module);
        }

        public EditorIntroduceComponentBuilder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public EditorIntroduceComponentBuilder setModule(OfficeView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }
    }

    /**
     * Adapts an AppComponent accessor into a Provider without caching, so each get() asks
     * AppComponent again.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from AppComponent fails here with a message, not later inside a factory.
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
}
