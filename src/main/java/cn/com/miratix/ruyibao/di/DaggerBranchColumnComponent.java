/*
 * Builds and wires the dependencies for the branch-column screens. The Builder checks that a
 * BranchView and an AppComponent were both supplied. The constructor then runs initialize once to
 * create every provider, and each inject method hands its target the presenter. Application-wide
 * objects such as the repository manager, Gson and image loader come from the AppComponent through
 * small provider classes. The model and presenter are wrapped in DoubleCheck, so one component
 * instance creates at most one of each. Two activities and two fragments therefore share a single
 * presenter tied to the one BranchView given to the builder.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BranchView;
import cn.com.miratix.ruyibao.mvp.model.BranchColumnModel;
import cn.com.miratix.ruyibao.mvp.model.BranchColumnModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.BranchColumnPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnsFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BrowserFragment;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支部栏目
 */

public final class DaggerBranchColumnComponent implements BranchComponent {
    /**
     * Forwards to the AppComponent's repository manager and is used only as an input to the model
     * provider.
     */
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<BranchColumnModel> modelProvider;
    /**
     * Holds the BranchView from the builder as a provider so it can be passed to the presenter
     * factory alongside the other providers; InstanceFactory returns that same view on every
     * get().
     */
    private javax.inject.Provider<BranchView> module;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Cached through DoubleCheck, so every activity and fragment injected by this component
     * receives the same presenter instance.
     */
    private javax.inject.Provider<BranchColumnPresenter> presenterProvider;

    /**
     * Private so instances come only from Builder.build(), which has already rejected a missing
     * view or AppComponent.
     */
    private DaggerBranchColumnComponent(com.jess.arms.di.component.AppComponent appComponent, BranchView view) {
        initialize(appComponent, view);
    }

    /**
     * Chain module(view) and appComponent(...) in either order, then call build().
     */
    public static BranchComponent.Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final BranchView view) {
        this.repositoryManagerProvider = new DaggerBranchColumnComponent.Factory(appComponent);
        this.gsonProvider = new cn_com_miratix_ruyibao_di_component_AppComponent_gson(appComponent);
        this.applicationProvider = new cn_com_miratix_ruyibao_di_component_AppComponent_application(appComponent);
        // DoubleCheck memoizes the first model built, so the presenter factory always sees one
        // BranchColumnModel for the life of this component.
        this.modelProvider = DoubleCheck.provider(BranchColumnModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(view);
        this.errorHandlerProvider = new DaggerBranchColumnComponent.Factory2(appComponent);
        this.imageLoaderProvider = new DaggerBranchColumnComponent.Factory3(appComponent);
        this.appManagerProvider = new DaggerBranchColumnComponent.Factory4(appComponent);
        // The raw Provider cast drops the generic type so the model provider fits the parameter
        // that BranchColumnPresenter_Factory.create declares; the unchecked warning it raises is
        // suppressed on initialize. The presenter is assigned last because it needs the model, the
        // view and four AppComponent-backed providers.
        this.presenterProvider = DoubleCheck.provider(BranchColumnPresenter_Factory.create((javax.inject.Provider) modelProvider, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Fragments go through the base injector in com.jess.arms.base.BaseFragment_MembersInjector, while activities go through
     * com.jess.arms.base.BaseActivity_MembersInjector.
     */
    @Override
    public void injectBranchColumnsFragment(BranchColumnsFragment fragment) {
        bindColumnsFragment(fragment);
    }

    @Override
    public void injectFootTrackActivity(FootTrackActivity activity) {
        bindFootTrack(activity);
    }

    @Override
    public void injectBrowserFragment(BrowserFragment fragment) {
        bindBrowser(fragment);
    }

    @Override
    public void injectBranchColumnActivity(BranchColumnActivity activity) {
        bindBranchColumn(activity);
    }

    /**
     * Each bind method calls presenterProvider.get(), which returns the cached presenter after the
     * first call; the inject methods ignore the returned instance.
     */
    private BranchColumnActivity bindBranchColumn(BranchColumnActivity instance) {
        // Caching is per component, so a screen injected from a second DaggerBranchColumnComponent
        // would get a different presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private FootTrackActivity bindFootTrack(FootTrackActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private BranchColumnsFragment bindColumnsFragment(BranchColumnsFragment instance) {
        // Same presenter as the activities, set through the fragment base injector instead of the
        // activity one.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    private BrowserFragment bindBrowser(BrowserFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs; calling a setter again replaces the earlier value.
     */
    private static final class Builder implements BranchComponent.Builder {
        private BranchView module;
        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder module(BranchView view) {
            // build() still tests this field, which covers the case where module(...) was never
            // called.
            this.module = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: builder().appComponent(app).build() with no module call throws
         * IllegalStateException with message "cn.com.miratix.ruyibao.contract.BranchView must be
         * set". The view is tested first, so when both inputs are missing the message names the
         * view.
         */
        public BranchComponent build() {
            if (module == null) {
                throw new IllegalStateException(BranchView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBranchColumnComponent(appComponent, module);
        }
    }

    private static class Factory implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        Factory(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the RxErrorHandler, read fresh from the AppComponent on each get() and
     * passed only to the presenter.
     */
    private static class Factory2 implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        Factory2(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the AppComponent's image loader on each get(); used only by the presenter factory.
     */
    private static class Factory3 implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        Factory3(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the AppComponent's AppManager on each get(); used only by the presenter factory.
     */
    private static class Factory4 implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        Factory4(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the Application on each get(); both the model and the presenter factories take this
     * provider.
     */
    private static class cn_com_miratix_ruyibao_di_component_AppComponent_application implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        cn_com_miratix_ruyibao_di_component_AppComponent_application(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the AppComponent's Gson on each get(); only the model factory consumes it.
     */
    private static class cn_com_miratix_ruyibao_di_component_AppComponent_gson implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        cn_com_miratix_ruyibao_di_component_AppComponent_gson(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            return Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
