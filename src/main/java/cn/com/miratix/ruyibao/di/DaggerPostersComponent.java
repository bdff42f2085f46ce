/*
 * Builds the object graph that gives PostersActivity, MakePostersActivity, MyCollectionActivity
 * and PostersFragment their PostersPresenter. A builder takes an AppComponent and a PosterView and
 * checks both in build(). The private constructor's initialize call then connects adapter
 * providers over AppComponent methods to the model, RxPermissions and presenter factories. The
 * model, the RxPermissions object and the presenter are each wrapped in DoubleCheck, so one
 * component creates each at most once, and all four inject methods write that one presenter into
 * the target's mPresenter field.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PosterView;
import cn.com.miratix.ruyibao.di.factory.ActivityRxPermissionsFactory;
import cn.com.miratix.ruyibao.mvp.model.PostersModel;
import cn.com.miratix.ruyibao.mvp.model.PostersModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.PostersPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MyCollectionActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersFragment;

import com.google.gson.Gson;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPostersComponent implements PostersComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

    private javax.inject.Provider<Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<PostersModel> postersModel;

    private javax.inject.Provider<PosterView> postersView;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManagerProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

    /**
     * Cached per component, and built from the PosterView provider rather than from the
     * AppComponent.
     */
    private javax.inject.Provider<RxPermissions> rxPermissionsProvider;

    private javax.inject.Provider<PostersPresenter> postersPresenter;

    /**
     * The parameter named postersView is handed to initialize, where it arrives as
     * postersViewParam and is wrapped into the field of the same name.
     */
    private DaggerPostersComponent(com.jess.arms.di.component.AppComponent serviceFactory, PosterView postersView) {

        initialize(serviceFactory, postersView);
    }

    public static Builder builder() {
        return new PostersComponentBuilder();
    }

    /**
     * Order matters here. postersView must be assigned before rxPermissionsProvider, because
     * ActivityRxPermissionsFactory.create reads that field. Every provider field must also be set
     * before the presenter factory call that takes seven of them; reordering would pass null.
     */
    private void initialize(final com.jess.arms.di.component.AppComponent serviceFactory, final PosterView postersViewParam) {
        this.appManagerProvider = new AppManagerProvider(serviceFactory);
        this.gsonProvider = new GsonProvider(serviceFactory);
        this.applicationProvider = new ApplicationProvider(serviceFactory);
        // DoubleCheck makes the model a per-component singleton: it is built on the first get()
        // and reused afterwards.
        this.postersModel =
            dagger.internal.DoubleCheck.provider(
                PostersModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Wraps the caller's view as a Provider; from here on, postersView names this provider,
        // not the raw view.
        this.postersView = dagger.internal.InstanceFactory.create(postersViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(serviceFactory);
        this.repositoryManagerProvider = new RepositoryManagerProvider(serviceFactory);
        this.imageLoaderProvider = new ImageLoaderProvider(serviceFactory);
        // postersView here is the field, since the parameter is named postersViewParam, so
        // RxPermissions is derived from the provider set just above; DoubleCheck keeps one
        // RxPermissions object for this component.
        this.rxPermissionsProvider =
            dagger.internal.DoubleCheck.provider(ActivityRxPermissionsFactory.create(postersView));
        // Positional arguments for PostersPresenter_Factory.create: model, view, error handler,
        // Application, repositoryManagerProvider (yields serviceFactory.imageLoader()),
        // imageLoaderProvider (yields serviceFactory.appManager()), then the cached RxPermissions.
        // The model goes through a raw Provider cast.
        this.postersPresenter =
            dagger.internal.DoubleCheck.provider(
                PostersPresenter_Factory.create(
                    (javax.inject.Provider) postersModel,
                    postersView,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    repositoryManagerProvider,
                    imageLoaderProvider,
                    rxPermissionsProvider));
    }

    /**
     * Each public inject method forwards to one private helper. All four write the same cached
     * presenter, so screens injected by one component share its state.
     */
    @Override
    public void injectActivity(PostersActivity activity) {
        injectActivityMembers(activity);
    }

    @Override
    public void injectMakePosters(MakePostersActivity makePostersActivity) {
        injectMakePostersActivity(makePostersActivity);
    }

    @Override
    public void injectFragment(PostersFragment fragment) {
        injectFragmentMembers(fragment);
    }

    @Override
    public void injectCollection(MyCollectionActivity makePostersActivity) {
        injectCollectionMembers(makePostersActivity);
    }

    private MyCollectionActivity injectCollectionMembers(MyCollectionActivity instance) {
        // If this is the first injection on the component, this get() creates the presenter;
        // otherwise it returns the existing one.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, postersPresenter.get());
        return instance;
    }

    private MakePostersActivity injectMakePostersActivity(MakePostersActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, postersPresenter.get());
        return instance;
    }

    private PostersActivity injectActivityMembers(PostersActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, postersPresenter.get());
        return instance;
    }

    /**
     * The fragment goes through com.jess.arms.base.BaseFragment_MembersInjector instead of the activity helper used above.
     */
    private PostersFragment injectFragmentMembers(PostersFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, postersPresenter.get());
        return instance;
    }

    private static final class PostersComponentBuilder implements Builder {
        /**
         * Null until setAppComponent runs; build() passes it to checkSet before use.
         */
        private com.jess.arms.di.component.AppComponent serviceFactory;

        private PosterView postersView;

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            setAppComponent(appComponent);
            return this;
        }

        @Override
        public Builder postersModule(PosterView postersView) {
            setPostersModule(postersView);
            return this;
        }

        @Override
        public PostersComponent build() {
            // The view check runs before the AppComponent check, so with both setters skipped,
            // PosterView is the type checked first.
            injection.support.Preconditions.checkSet(postersView, PosterView.class);
            injection.support.Preconditions.checkSet(serviceFactory, com.jess.arms.di.component.AppComponent.class);
            return new DaggerPostersComponent(serviceFactory, postersView);
        }

        public PostersComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The field receives whatever checkNotNull returns for the argument. appComponent and
            // postersModule can be called in either order, since build() reads both fields only at
            // the end.
            this.serviceFactory = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public PostersComponentBuilder setPostersModule(PosterView postersView) {
            // A second call replaces the previously stored view.
            this.postersView = injection.support.Preconditions.checkNotNull(postersView);
            return this;
        }
    }

    /**
     * This adapter keeps only the AppComponent reference, so every get() calls repositoryManager()
     * again and returns the result after checkNotNullWithMessage.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        AppManagerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies serviceFactory.gson() to the model factory only.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        GsonProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies serviceFactory.application(), which both the model factory and the presenter
     * factory use.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        ApplicationProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies serviceFactory.rxErrorHandler() to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A Provider of ImageLoader backed by serviceFactory.imageLoader(); it fills the fifth
     * presenter argument.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * A Provider of AppManager backed by serviceFactory.appManager(); it fills the sixth presenter
     * argument, just before RxPermissions.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent serviceFactory;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(serviceFactory.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
