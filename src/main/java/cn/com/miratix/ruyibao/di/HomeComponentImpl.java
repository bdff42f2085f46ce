/*
 * Builds the object graph for the home fragment from an AppComponent and a HomeView. The builder
 * collects both, then the private constructor runs initialize. initialize wraps each AppComponent
 * value in a pass-through provider, and wraps the model, the four item lists, their four adapters,
 * the tab titles, the presenter, the badge view and the popup builder in cached providers. inject
 * then pulls the presenter, the adapters, the badge view and the popup builder from those
 * providers into the fragment's fields. Because a cached provider keeps one instance per
 * component, every fragment injected by the same component gets the same objects.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.HomeView;
import cn.com.miratix.ruyibao.di.factory.BadgeViewProvider;
import cn.com.miratix.ruyibao.di.factory.ColumnAdapterProvider;
import cn.com.miratix.ruyibao.di.factory.ColumnListFactory;
import cn.com.miratix.ruyibao.di.factory.DynamicListFactory;
import cn.com.miratix.ruyibao.di.factory.GoodsAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.GoodsListFactory;
import cn.com.miratix.ruyibao.di.factory.PageListAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.PopupBuilderFactory;
import cn.com.miratix.ruyibao.di.factory.ProduceAdapterProvider;
import cn.com.miratix.ruyibao.di.factory.ProduceListFactory;
import cn.com.miratix.ruyibao.di.factory.StringListFactory;
import cn.com.miratix.ruyibao.mvp.model.HomeModel;
import cn.com.miratix.ruyibao.mvp.model.HomeModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.model.entity.response.HomeResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.HomePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.HomePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment_MembersInjector;

import com.jess.arms.widget.CommonPopupWindow;
import com.jess.arms.widget.badge.QBadgeView;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates the home screen's model, presenter, adapters and widgets and injects them into {@link HomeFragment}.
 */
public final class HomeComponentImpl implements HomeComponent {
  /**
   * Supplies the IRepositoryManager taken from AppComponent.repositoryManager(); homeModel is
   * built from it together with application.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  private javax.inject.Provider<Application> application;

  private javax.inject.Provider<HomeModel> homeModel;

  /**
   * Wraps the HomeView given to the builder; it goes to each adapter factory, the presenter, the
   * badge view and the popup builder.
   */
  private javax.inject.Provider<HomeView> module;

  /**
   * Supplies the ImageLoader from AppComponent.imageLoader(); only the presenter factory receives
   * it.
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> executor;

  /**
   * Supplies the AppManager from AppComponent.appManager(); only the presenter factory receives
   * it.
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManager;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Cached list handed both to the column adapter factory and to the presenter factory, so both
   * are offered one list instance. contentList, goodsList and dynamicList are shared the same way
   * with their adapters.
   */
  private javax.inject.Provider<List<ColumnBean>> columns;

  private javax.inject.Provider<RecyclerView.Adapter> columnAdapter;

  private javax.inject.Provider<List<ProduceResponse.ContentResponse>> contentList;

  private javax.inject.Provider<RecyclerView.Adapter> contentAdapter;

  private javax.inject.Provider<List<HomeResponse.PageGoodsListBean>> goodsList;

  private javax.inject.Provider<RecyclerView.Adapter> goodsAdapter;

  private javax.inject.Provider<List<HomeResponse.PageDynamicListBean>> dynamicList;

  private javax.inject.Provider<RecyclerView.Adapter> dynamicAdapter;

  /**
   * Cached list of strings offered only to the presenter.
   */
  private javax.inject.Provider<List<String>> tabTitles;

  private javax.inject.Provider<HomePresenter> presenter;

  private javax.inject.Provider<QBadgeView> badgeView;

  private javax.inject.Provider<CommonPopupWindow.Builder> popupBuilder;

  /**
   * Private, so a component is only made through builder().build(), which hands over the
   * AppComponent and HomeView it collected.
   */
  private HomeComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, HomeView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before a later line passes it to a factory, and a
   * field read before its assignment would still be null. homeModel needs appManager and
   * application, and the presenter needs fifteen providers, all assigned above it.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final HomeView moduleParam) {

    this.appManager = new AppManagerProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first get() create the model and every later get() on this component
    // return that same model.
    this.homeModel = dagger.internal.DoubleCheck.provider(HomeModelFactory.create(appManager, application));
    // InstanceFactory hands back the same HomeView on each get().
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.executor = new ExecutorProvider(appComponentParam);
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.columns = dagger.internal.DoubleCheck.provider(ColumnListFactory.create());
    this.columnAdapter = dagger.internal.DoubleCheck.provider(ColumnAdapterProvider.create(columns, module));
    this.contentList = dagger.internal.DoubleCheck.provider(ProduceListFactory.create());
    this.contentAdapter = dagger.internal.DoubleCheck.provider(ProduceAdapterProvider.create(contentList, module));
    this.goodsList = dagger.internal.DoubleCheck.provider(GoodsListFactory.create());
    this.goodsAdapter = dagger.internal.DoubleCheck.provider(GoodsAdapterFactory.create(goodsList, module));
    this.dynamicList = dagger.internal.DoubleCheck.provider(DynamicListFactory.create());
    this.dynamicAdapter = dagger.internal.DoubleCheck.provider(PageListAdapterFactory.create(dynamicList, module));
    this.tabTitles = dagger.internal.DoubleCheck.provider(StringListFactory.create());
    // The adapter providers given here are the same cached ones injectFragment reads, so the
    // presenter is offered the very adapter instances the fragment receives.
    this.presenter = dagger.internal.DoubleCheck.provider(HomePresenter_Factory.create((javax.inject.Provider) homeModel, module, application, executor, repositoryManager, rxErrorHandler, columnAdapter, contentAdapter, goodsAdapter, dynamicAdapter, tabTitles, columns, goodsList, contentList, dynamicList));
    // The badge view and popup builder are built from the HomeView alone and cached, so one of
    // each exists per component.
    this.badgeView = dagger.internal.DoubleCheck.provider(BadgeViewProvider.create(module));
    this.popupBuilder = dagger.internal.DoubleCheck.provider(PopupBuilderFactory.create(module));
  }

  /**
   * Injecting a second fragment through the same component reuses every cached object rather than
   * creating new ones.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    injectFragment(homeFragment);
  }

  /**
   * The first call here triggers creation of each cached object, starting with the presenter;
   * inject ignores the returned instance.
   */
  private HomeFragment injectFragment(HomeFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    HomeFragment_MembersInjector.injectColumnAdapter(instance, columnAdapter.get());
    HomeFragment_MembersInjector.injectCarefullySelectAdapter(instance, contentAdapter.get());
    HomeFragment_MembersInjector.injectGiftAdapter(instance, goodsAdapter.get());
    HomeFragment_MembersInjector.injectNewsAdapter(instance, dynamicAdapter.get());
    HomeFragment_MembersInjector.injectBadgeView(instance, badgeView.get());
    HomeFragment_MembersInjector.injectPopupBuilder(instance, popupBuilder.get());
    return instance;
  }

  /**
   * Collects the two inputs; each setter returns this for chaining, and calling a setter again
   * replaces the value it stored before.
   */
  private static final class Builder implements HomeComponent.Builder {
    private HomeView homeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Stores the HomeView that initialize wraps into module.
     */
    @Override
    public Builder homeModule(HomeView moduleParam) {
      injection.support.Preconditions.checkNotNull(moduleParam);
      this.homeModule = moduleParam;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      injection.support.Preconditions.checkNotNull(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    @Override
    public HomeComponent build() {
      // Both fields stay null until their setters run; build() passes each through checkSet before
      // handing them to the constructor.
      injection.support.Preconditions.checkSet(homeModule, HomeView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new HomeComponentImpl(appComponent, homeModule);
    }
  }

  /**
   * Not cached: each get() asks the AppComponent again and passes the result through
   * checkNotNullWithMessage before returning it. The nested providers below follow the same
   * pattern, each for its own AppComponent method.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs application, which is used by homeModel and the presenter.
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
   * Backs the executor field with AppComponent.imageLoader().
   */
  private static class ExecutorProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader executor = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(executor, "Cannot return null from a non-@Nullable component method");
      return executor;
    }
  }

  /**
   * Backs the repositoryManager field with AppComponent.appManager().
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager manager = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Backs rxErrorHandler, which only the presenter factory receives.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
