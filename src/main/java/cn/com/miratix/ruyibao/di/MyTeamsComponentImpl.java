package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MyTeamView;
import cn.com.miratix.ruyibao.mvp.model.MyTeamsModel;
import cn.com.miratix.ruyibao.mvp.model.MyTeamsModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyTeamsPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyTeamsPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MemberListActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamSearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamsActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
 * A single component that supplies one shared MyTeamsPresenter to four screens: three activities
 * and TeamFragment.
 */
public final class MyTeamsComponentImpl implements TeamComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<MyTeamsModel> myTeamsModelProvider;
    private Provider<MyTeamView> module;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<MyTeamsPresenter> presenterProvider;

    /**
     * Unlike the other components, AppComponent is not stored; after this point it is reached only
     * through the providers.
     */
    private MyTeamsComponentImpl(AppComponent appComponentParam, MyTeamView moduleParam) {
        initialize(appComponentParam, moduleParam);
    }

    public static Builder builder() {
        return new MyTeamsComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(AppComponent appComponentParam, MyTeamView moduleParam) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);

        this.gsonProvider = new GsonProvider(appComponentParam);

        this.applicationProvider = new ApplicationProvider(appComponentParam);

        // Scoped, so one model backs the one presenter of this component.
        this.myTeamsModelProvider =
                ScopedLazyProvider.asProvider(
                        MyTeamsModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));

        // The MyTeamView passed to the builder becomes the view of the shared presenter.
        this.module = InstanceFactory.create(moduleParam);

        this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);

        this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        // Scoped, so every screen injected by this component receives the same presenter instance
        // and the same view.
        this.presenterProvider =
                ScopedLazyProvider.asProvider(
                        MyTeamsPresenter_Factory.create(
                                (Provider) myTeamsModelProvider,
                                module,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private MemberListActivity injectMemberListPresenter(MemberListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    private MyTeamSearchActivity injectSearchPresenter(MyTeamSearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private MyTeamsActivity injectMyTeamsPresenter(MyTeamsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private TeamFragment injectTeamFragmentPresenter(TeamFragment instance) {
        // Fragments go through the fragment injector, but they still receive the same scoped
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Each public inject method only forwards to its private helper; add any new field injection
     * in the helper.
     */
    @Override
    public void injectMyTeams(MyTeamsActivity activity) {
        injectMyTeamsPresenter(activity);
    }

    @Override
    public void injectMemberList(MemberListActivity activity) {
        injectMemberListPresenter(activity);
    }

    @Override
    public void injectMyTeamSearch(MyTeamSearchActivity activity) {
        injectSearchPresenter(activity);
    }

    @Override
    public void injectTeamFragment(TeamFragment fragment) {
        injectTeamFragmentPresenter(fragment);
    }

    private static final class MyTeamsComponentBuilder implements Builder {
        private MyTeamView module;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponentParam) {
            this.setAppComponent(appComponentParam);
            return this;
        }

        @Override
        public Builder module(MyTeamView moduleParam) {
            this.setModule(moduleParam);
            return this;
        }

        @Override
        public Builder view(MyTeamView moduleParam) {
            return module(moduleParam);
        }

        @Override
        public TeamComponent build() {
            // Both values must be set first; each setter already throws on null.
            Preconditions.checkSet(module, MyTeamView.class);
            Preconditions.checkSet(appComponent, AppComponent.class);
            return new MyTeamsComponentImpl(appComponent, module);
        }

        public MyTeamsComponentBuilder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public MyTeamsComponentBuilder setModule(MyTeamView moduleParam) {
            this.module = Preconditions.checkNotNull(moduleParam);
            return this;
        }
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
}
