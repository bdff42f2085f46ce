/*
 * Builds the dependency graph for ProduceFragment. The Builder collects an AppComponent and a
 * ProduceView. initialize() wraps AppComponent accessors in six forwarding providers and creates a
 * cached ProduceModel. It then creates four cached list providers, each paired with a cached
 * RecyclerView.Adapter built from that list and the view. The presenter is made from the model,
 * the view, the shared services, the four adapters and the four lists, and inject() hands the
 * presenter plus the four adapters to the fragment. Every one of these is cached per component, so
 * any get() on an adapter or list provider returns the same object whether it serves the presenter
 * or the fragment.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.di.factory.ContentListFactory;
import cn.com.miratix.ruyibao.di.factory.LevMenuAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.LevMenuListFactory;
import cn.com.miratix.ruyibao.di.factory.LevTwoMenuAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.MenuListAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.MenuListFactory;
import cn.com.miratix.ruyibao.di.factory.ProduceAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.TwoMenuListFactory;
import cn.com.miratix.ruyibao.mvp.model.ProduceModel;
import cn.com.miratix.ruyibao.mvp.model.ProduceModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtained only through builder(), which returns the ProduceComponentBuilder type. The private
 * constructor fills every field before any inject call.
 */
public final class DaggerProduceComponent implements ProduceComponent {
    private javax.inject.Provider<IRepositoryManager> cacheProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Built from the repository manager and the application only; it is the presenter factory's
     * first argument.
     */
    private javax.inject.Provider<ProduceModel> produceModelProvider;
    /**
     * Holds the ProduceView from the builder; it is passed to the presenter and to all four
     * adapter factories.
     */
    private javax.inject.Provider<ProduceView> produceModule;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> appExtrasProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    /**
     * Each RecyclerView.Adapter below is bound to one list provider. The presenter and the fragment get
     * the same adapter only because each one is wrapped by DoubleCheck.provider.
     */
    private javax.inject.Provider<List<LevMenusResponse>> produceMenusProvider;
    /**
     * Each adapter field follows its list: menu adapter with produceMenusProvider, content adapter
     * with contentListProvider, two-menus adapter with twoMenusProvider, company-menus adapter
     * with companyMenusProvider.
     */
    private javax.inject.Provider<RecyclerView.Adapter> menuAdapterProvider;
    private javax.inject.Provider<List<ProduceResponse.ContentResponse>> contentListProvider;
    private javax.inject.Provider<RecyclerView.Adapter> contentAdapterProvider;
    private javax.inject.Provider<List<LevTwoMenusResponse>> twoMenusProvider;
    private javax.inject.Provider<RecyclerView.Adapter> twoMenusAdapterProvider;
    private javax.inject.Provider<List<LevMenusCompanyResponse>> companyMenusProvider;
    private javax.inject.Provider<RecyclerView.Adapter> companyMenusAdapterProvider;
    /**
     * Read by inject(); the first get() builds the presenter and later calls return it.
     */
    private javax.inject.Provider<ProducesPresenter> presenterProvider;

    private DaggerProduceComponent(AppComponent appComponent, ProduceView produceView) {
        initialize(appComponent, produceView);
    }

    public static ProduceComponent.ProduceComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order: services, then the model, then each list before its
     * adapter, then the presenter. Each create call reads the current field value, and an
     * unassigned field is still null.
     */
    private void initialize(AppComponent appComponent, ProduceView produceView) {
        cacheProvider = new Cache(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by DoubleCheck.provider, so one ProduceModel is shared by every get() on this component.
        produceModelProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) ProduceModelFactory
                .create(cacheProvider, applicationProvider));
        produceModule = dagger.internal.InstanceFactory.create(produceView);
        errorHandlerProvider = new ErrorHandler(appComponent);
        appExtrasProvider = new AppExtras(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // gsonProvider is created here but passed only to the presenter factory, not to
        // ProduceModelFactory.
        gsonProvider = new GsonProvider(appComponent);

        // Each list provider is assigned before its adapter's factory is handed it. Both are
        // cached, so the presenter and the adapter's factory obtain one list object from it.
        produceMenusProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) LevMenuListFactory.create());
        menuAdapterProvider =
                dagger.internal.DoubleCheck.provider(
                        (javax.inject.Provider) LevMenuAdapterFactory.create(produceMenusProvider, produceModule));

        // Same pattern for the content list and its adapter, built by ProduceAdapterFactory.
        contentListProvider = dagger.internal.DoubleCheck
                .provider((javax.inject.Provider) ContentListFactory.create());
        contentAdapterProvider = dagger.internal.DoubleCheck
                .provider((javax.inject.Provider) ProduceAdapterFactory.create(contentListProvider, produceModule));

        // Second-level menus: TwoMenuListFactory and LevTwoMenuAdapterFactory.
        twoMenusProvider = dagger.internal.DoubleCheck
                .provider((javax.inject.Provider) TwoMenuListFactory.create());
        twoMenusAdapterProvider = dagger.internal.DoubleCheck
                .provider((javax.inject.Provider) LevTwoMenuAdapterFactory.create(twoMenusProvider, produceModule));

        // Company menus: MenuListFactory supplies the list and MenuListAdapterFactory the adapter.
        // Presenter arguments eight to eleven are the adapters in menu, content, two-menus,
        // company order. Twelve to fifteen are the lists in company, two-menus, produce-menus,
        // content order, so the two sequences do not line up pairwise.
        companyMenusProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) MenuListFactory.create());
        companyMenusAdapterProvider = dagger.internal.DoubleCheck
                .provider((javax.inject.Provider) MenuListAdapterFactory.create(companyMenusProvider, produceModule));

        // The argument order must match ProducesPresenter_Factory.create exactly. Several
        // parameters share the type RecyclerView.Adapter or a List type, so a swap would still compile
        // but wire the wrong adapter to the wrong list.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        (javax.inject.Provider) ProducesPresenter_Factory.create(
                                (javax.inject.Provider) produceModelProvider,
                                produceModule,
                                errorHandlerProvider,
                                applicationProvider,
                                appExtrasProvider,
                                appManagerProvider,
                                gsonProvider,
                                menuAdapterProvider,
                                contentAdapterProvider,
                                twoMenusAdapterProvider,
                                companyMenusAdapterProvider,
                                companyMenusProvider,
                                twoMenusProvider,
                                produceMenusProvider,
                                contentListProvider));
    }

    /**
     * Delegates and drops the returned fragment.
     */
    @Override
    public void inject(ProduceFragment produceFragment) {
        injectProduceFragment(produceFragment);
    }

    private ProduceFragment injectProduceFragment(ProduceFragment instance) {
        // Presenter first, then the four adapters. All five providers are cached, so injecting
        // again from this component gives the same objects.
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // Fragment fields map to providers as insurance to the menu adapter, produce to the
        // content adapter, popup category to the two-menus adapter and popup company to the
        // company-menus adapter. All are RecyclerView.Adapter, so a swap still compiles.
        ProduceFragment_MembersInjector.injectInsuranceAdapter(instance, menuAdapterProvider.get());
        ProduceFragment_MembersInjector.injectProduceAdapter(instance, contentAdapterProvider.get());
        ProduceFragment_MembersInjector.injectPopupCategoryAdapter(instance, twoMenusAdapterProvider.get());
        ProduceFragment_MembersInjector.injectPopupCompanyAdapter(instance, companyMenusAdapterProvider.get());

        return instance;
    }

    /**
     * Both fields stay null until a setter runs. The setters reject null, so build() can treat
     * null as never set.
     */
    private static final class Builder implements ProduceComponentBuilder {
        private ProduceView produceView;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The view has one setter here, named produceModule.
         */
        @Override
        public Builder produceModule(ProduceView produceView) {
            this.produceView = injection.support.Preconditions.checkNotNull(produceView);
            return this;
        }

        @Override
        public ProduceComponent build() {
            injection.support.Preconditions.checkSet(produceView, ProduceView.class);
            injection.support.Preconditions.checkSet(this.appComponent, AppComponent.class);
            // Each build() makes a separate component with its own model, presenter, lists and
            // adapters.
            return new DaggerProduceComponent(appComponent, produceView);
        }
    }

    /**
     * This and the five classes after it forward each get() to one AppComponent accessor without
     * caching, and a null result fails with the message shown.
     */
    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds the presenter's third argument.
     */
    private static class ErrorHandler implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Application goes to both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson reaches only the presenter, as its seventh argument.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader, the presenter's fifth argument.
     */
    private static class AppExtras implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppExtras(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager, the model factory's first argument.
     */
    private static class Cache implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        Cache(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
