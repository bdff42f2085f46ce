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

/**
 * Component for the posters screens. One PosterView and the app-level component feed a presenter
 * that is shared by four injection targets.
 */
public final class DaggerPostersComponent implements PostersComponent {
    private d.a.a_2<com.jess.arms.c.l> appManagerProvider;

    private d.a.a_2<Gson> gsonProvider;

    private d.a.a_2<Application> applicationProvider;

    private d.a.a_2<PostersModel> postersModel;

    private d.a.a_2<PosterView> postersView;

    private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

    private d.a.a_2<com.jess.arms.b.e.c_2> repositoryManagerProvider;

    private d.a.a_2<com.jess.arms.c.g> imageLoaderProvider;

    private d.a.a_2<RxPermissions> rxPermissionsProvider;

    private d.a.a_2<PostersPresenter> postersPresenter;

    /**
     * Private so instances come only from builder(), whose build() checks both arguments first.
     */
    private DaggerPostersComponent(com.jess.arms.a.a.a_2 serviceFactory, PosterView postersView) {

        initialize(serviceFactory, postersView);
    }

    public static Builder builder() {
        return new PostersComponentBuilder();
    }

    /**
     * The field order is significant. postersView must be assigned before rxPermissionsProvider,
     * because that factory takes the view provider. Both must exist before the presenter is built.
     */
    private void initialize(final com.jess.arms.a.a.a_2 serviceFactory, final PosterView postersViewParam) {
        this.appManagerProvider = new AppManagerProvider(serviceFactory);
        this.gsonProvider = new GsonProvider(serviceFactory);
        this.applicationProvider = new ApplicationProvider(serviceFactory);
        this.postersModel =
            c.c.a_2.b(
                PostersModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        this.postersView = c.c.c_2.a(postersViewParam);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(serviceFactory);
        this.repositoryManagerProvider = new RepositoryManagerProvider(serviceFactory);
        this.imageLoaderProvider = new ImageLoaderProvider(serviceFactory);
        // Permissions are derived from the posters view, not from the app component.
        this.rxPermissionsProvider =
            c.c.a_2.b(ActivityRxPermissionsFactory.create(postersView));
        // Seven providers go to the presenter factory. The argument order must match
        // PostersPresenter_Factory.create.
        this.postersPresenter =
            c.c.a_2.b(
                PostersPresenter_Factory.create(
                    postersModel,
                    postersView,
                    rxErrorHandlerProvider,
                    applicationProvider,
                    repositoryManagerProvider,
                    imageLoaderProvider,
                    rxPermissionsProvider));
    }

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

    /**
     * The parameter name says makePostersActivity, but the argument is a MyCollectionActivity.
     */
    @Override
    public void injectCollection(MyCollectionActivity makePostersActivity) {
        injectCollectionMembers(makePostersActivity);
    }

    /**
     * MyCollectionActivity, MakePostersActivity and PostersActivity are injected the same way,
     * each receiving the presenter from postersPresenter.get().
     */
    private MyCollectionActivity injectCollectionMembers(MyCollectionActivity instance) {
        com.jess.arms.base.d_2.a(instance, postersPresenter.get());
        return instance;
    }

    private MakePostersActivity injectMakePostersActivity(MakePostersActivity instance) {
        com.jess.arms.base.d_2.a(instance, postersPresenter.get());
        return instance;
    }

    private PostersActivity injectActivityMembers(PostersActivity instance) {
        com.jess.arms.base.d_2.a(instance, postersPresenter.get());
        return instance;
    }

    /**
     * The fragment goes through com.jess.arms.base.f instead of the activity helper used above.
     */
    private PostersFragment injectFragmentMembers(PostersFragment instance) {
        com.jess.arms.base.f.a(instance, postersPresenter.get());
        return instance;
    }

    /**
     * Both appComponent and postersModule must be called before build().
     */
    private static final class PostersComponentBuilder implements Builder {
        private com.jess.arms.a.a.a_2 serviceFactory;

        private PosterView postersView;

        @Override
        public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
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
            // Both required parts are checked here, before the component is created.
            c.c.d_2.a(postersView, PosterView.class);
            c.c.d_2.a(serviceFactory, com.jess.arms.a.a.a_2.class);
            return new DaggerPostersComponent(serviceFactory, postersView);
        }

        /**
         * The value returned by the check is the value stored.
         */
        public PostersComponentBuilder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            this.serviceFactory = c.c.d_2.b(appComponent);
            return this;
        }

        public PostersComponentBuilder setPostersModule(PosterView postersView) {
            this.postersView = c.c.d_2.b(postersView);
            return this;
        }
    }

    /**
     * Every nested provider forwards to one method of the app-level component on each get() call.
     */
    private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        AppManagerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.c.l get() {
            return c.c.d_2.c(serviceFactory.j(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements d.a.a_2<Gson> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        GsonProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Gson get() {
            return c.c.d_2.c(serviceFactory.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        ApplicationProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public Application get() {
            return c.c.d_2.c(serviceFactory.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public RxErrorHandler get() {
            return c.c.d_2.c(serviceFactory.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        RepositoryManagerProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            return c.c.d_2.c(serviceFactory.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements d.a.a_2<com.jess.arms.c.g> {
        private final com.jess.arms.a.a.a_2 serviceFactory;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 serviceFactory) {
            this.serviceFactory = serviceFactory;
        }

        @Override
        public com.jess.arms.c.g get() {
            return c.c.d_2.c(serviceFactory.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
