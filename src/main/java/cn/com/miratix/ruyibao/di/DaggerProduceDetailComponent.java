/*
 * Builds the dependencies for the product-detail activity. After the Builder checks that a ProView
 * and an AppComponent were supplied, initialize wires the providers once. inject then fills the
 * activity's presenter, image loader, two image views, two dialogs and Gson. The model, presenter,
 * both dialogs and both image views are cached with DoubleCheck and built from the single ProView,
 * so one component instance yields one of each. The presenter and the activity get the same
 * CommonDialog and CustomDialog objects because both read the same cached providers.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;
import android.widget.ImageView;

import cn.com.miratix.ruyibao.contract.ProView;
import cn.com.miratix.ruyibao.di.factory.CollectImageProvider;
import cn.com.miratix.ruyibao.di.factory.CommonDialogFactory;
import cn.com.miratix.ruyibao.di.factory.CustomDialogFactory;
import cn.com.miratix.ruyibao.di.factory.SmallShopImageProvider;
import cn.com.miratix.ruyibao.mvp.model.ProduceDetailModel;
import cn.com.miratix.ruyibao.mvp.model.ProduceDetailModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ProduceDetailPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ProduceDetailPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity_MembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CustomDialog;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 产品页面
public final class DaggerProduceDetailComponent implements ProduceDetailComponent {
    private javax.inject.Provider<ProduceDetailModel> modelProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Built by CollectImageProvider from the view; inject passes it to injectFirstImageView.
     */
    private javax.inject.Provider<ImageView> secondImageViewProvider;
    /**
     * Built by SmallShopImageProvider from the view; inject passes it to injectSecondImageView.
     */
    private javax.inject.Provider<ImageView> imageViewProvider;
    private javax.inject.Provider<ProView> module;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    /**
     * Cached dialog built from the view, handed to both the presenter and the activity.
     */
    private javax.inject.Provider<CommonDialog> commonDialogProvider;
    /**
     * Cached dialog built from the view, handed to both the presenter and the activity.
     */
    private javax.inject.Provider<CustomDialog> customDialogProvider;
    private javax.inject.Provider<ProduceDetailPresenter> presenterProvider;
    /**
     * Kept so inject can read the image loader and Gson straight from the AppComponent on each
     * injection.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;
    /**
     * Stores the AppComponent before initialize runs; only Builder.build() calls this constructor,
     * after both null tests.
     */
    private DaggerProduceDetailComponent(com.jess.arms.di.component.AppComponent appComponent, ProView view) {
        this.appComponent = appComponent;
        initialize(appComponent, view);
    }
    public static ProduceDetailComponent.Builder builder() {
        return new Builder();
    }
    @SuppressWarnings("unchecked")
    private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final ProView view) {
        this.repositoryManagerProvider = new Factory(appComponent);
        this.gsonProvider = new cn_com_miratix_ruyibao_di_component_AppComponent_gson(appComponent);
        this.applicationProvider = new cn_com_miratix_ruyibao_di_component_AppComponent_application(appComponent);
        this.modelProvider = DoubleCheck.provider(ProduceDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.module = InstanceFactory.create(view);
        this.errorHandlerProvider = new Factory2(appComponent);
        this.imageLoaderProvider = new Factory3(appComponent);
        this.appManagerProvider = new Factory4(appComponent);
        this.commonDialogProvider = DoubleCheck.provider(CommonDialogFactory.create(module));
        this.customDialogProvider = DoubleCheck.provider(CustomDialogFactory.create(module));
        // The presenter takes eight providers: model, view, error handler, Application, image
        // loader, AppManager and both dialogs. The raw cast drops the model provider's generic
        // type to fit the factory's parameter, and the unchecked warning it raises is suppressed
        // on initialize.
        this.presenterProvider = DoubleCheck.provider(ProduceDetailPresenter_Factory.create((javax.inject.Provider) modelProvider, module, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, commonDialogProvider, customDialogProvider));
        this.imageViewProvider = DoubleCheck.provider(SmallShopImageProvider.create(module));
        this.secondImageViewProvider = DoubleCheck.provider(CollectImageProvider.create(module));
    }
    @Override
    public void inject(ProduceDetailActivity activity) {
        injectProduceDetailActivity(activity);
    }
    /**
     * Sets the presenter first, then the activity's own fields. Every cached provider returns the
     * same object on later injections from this component, while the image loader and Gson are
     * fetched from the AppComponent again each time.
     */
    private ProduceDetailActivity injectProduceDetailActivity(ProduceDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Reads the image loader directly from the AppComponent; imageLoaderProvider is what the
        // presenter receives.
        ProduceDetailActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
        ProduceDetailActivity_MembersInjector.injectSecondImageView(instance, imageViewProvider.get());
        ProduceDetailActivity_MembersInjector.injectFirstImageView(instance, secondImageViewProvider.get());
        // The same CustomDialog object the presenter received, since both come from
        // customDialogProvider.
        ProduceDetailActivity_MembersInjector.injectCustomDialog(instance, customDialogProvider.get());
        ProduceDetailActivity_MembersInjector.injectCommonDialog(instance, commonDialogProvider.get());
        // Gson for the activity is read from the AppComponent; nothing in this component's
        // providers supplies it.
        ProduceDetailActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Unlike the other builders, the view setter here is named view(...), with no module(...)
     * counterpart; a repeated call replaces the earlier value.
     */
    private static final class Builder implements ProduceDetailComponent.Builder {
        private ProView module;
        private com.jess.arms.di.component.AppComponent appComponent;
        @Override
        public Builder view(ProView module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        @Override
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
        /**
         * Example: builder().appComponent(app).build() without view(...) throws
         * IllegalStateException with message "cn.com.miratix.ruyibao.contract.ProView must be
         * set". The view is tested before the AppComponent.
         */
        public ProduceDetailComponent build() {
            if (module == null) {
                throw new IllegalStateException(ProView.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProduceDetailComponent(appComponent, module);
        }
    }
    /**
     * Reads the repository manager from the AppComponent on each get(), without caching, passing
     * it through checkNotNullWithMessage; only the model factory uses it.
     */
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
     * Reads the RxErrorHandler on each get(); passed only to the presenter factory.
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
     * Reads the image loader on each get(); the presenter uses this provider while the activity
     * reads the AppComponent directly.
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
     * Reads the AppManager on each get(); passed only to the presenter factory.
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
     * Reads the Application on each get(); both the model and presenter factories use it.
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
     * Reads Gson on each get() for the model factory; the activity's Gson is fetched separately in
     * inject.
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
