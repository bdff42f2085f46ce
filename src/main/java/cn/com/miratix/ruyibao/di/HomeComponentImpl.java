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
   * App-level providers read from the app component each time; every other provider here is
   * cached.
   */
  private d.a.a_2<com.jess.arms.c.l> appManager;

  private d.a.a_2<Application> application;

  private d.a.a_2<HomeModel> homeModel;

  private d.a.a_2<HomeView> module;

  private d.a.a_2<com.jess.arms.b.e.c_2> executor;

  private d.a.a_2<com.jess.arms.c.g> repositoryManager;

  private d.a.a_2<RxErrorHandler> rxErrorHandler;

  private d.a.a_2<List<ColumnBean>> columns;

  private d.a.a_2<RecyclerView.g> columnAdapter;

  private d.a.a_2<List<ProduceResponse.ContentResponse>> contentList;

  private d.a.a_2<RecyclerView.g> contentAdapter;

  private d.a.a_2<List<HomeResponse.PageGoodsListBean>> goodsList;

  private d.a.a_2<RecyclerView.g> goodsAdapter;

  private d.a.a_2<List<HomeResponse.PageDynamicListBean>> dynamicList;

  private d.a.a_2<RecyclerView.g> dynamicAdapter;

  private d.a.a_2<List<String>> tabTitles;

  private d.a.a_2<HomePresenter> presenter;

  private d.a.a_2<QBadgeView> badgeView;

  private d.a.a_2<CommonPopupWindow.Builder> popupBuilder;

  private HomeComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, HomeView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static HomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Lists come before adapters and everything comes before the presenter, because each factory
   * takes the providers already assigned.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final HomeView moduleParam) {

    this.appManager = new AppManagerProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Cached, so the presenter holds the single model of this component.
    this.homeModel = c.c.a_2.b(HomeModelFactory.create(appManager, application));
    // The fragment's view, wrapped so adapters, badge and popup factories can use it.
    this.module = c.c.c_2.a(moduleParam);
    this.executor = new ExecutorProvider(appComponentParam);
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.columns = c.c.a_2.b(ColumnListFactory.create());
    // Each adapter is built around its cached list, so the list and the adapter stay one pair for
    // the life of this component.
    this.columnAdapter = c.c.a_2.b(ColumnAdapterProvider.create(columns, module));
    this.contentList = c.c.a_2.b(ProduceListFactory.create());
    this.contentAdapter = c.c.a_2.b(ProduceAdapterProvider.create(contentList, module));
    this.goodsList = c.c.a_2.b(GoodsListFactory.create());
    this.goodsAdapter = c.c.a_2.b(GoodsAdapterFactory.create(goodsList, module));
    this.dynamicList = c.c.a_2.b(DynamicListFactory.create());
    this.dynamicAdapter = c.c.a_2.b(PageListAdapterFactory.create(dynamicList, module));
    // Tab titles come from their own cached list and go only to the presenter.
    this.tabTitles = c.c.a_2.b(StringListFactory.create());
    // The presenter gets the same cached adapters and lists the fragment receives, so data it puts
    // into a list shows up in the matching adapter.
    this.presenter = c.c.a_2.b(HomePresenter_Factory.create(homeModel, module, application, executor, repositoryManager, rxErrorHandler, columnAdapter, contentAdapter, goodsAdapter, dynamicAdapter, tabTitles, columns, goodsList, contentList, dynamicList));
    // The badge and popup builder are cached, so every injection into a fragment gets the same
    // instances.
    this.badgeView = c.c.a_2.b(BadgeViewProvider.create(module));
    this.popupBuilder = c.c.a_2.b(PopupBuilderFactory.create(module));
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectFragment(homeFragment);
  }

  /**
   * The presenter goes in first, then the adapters, badge and popup builder; all of them come from
   * cached providers.
   */
  private HomeFragment injectFragment(HomeFragment instance) {
    com.jess.arms.base.f.a(instance, presenter.get());
    HomeFragment_MembersInjector.injectColumnAdapter(instance, columnAdapter.get());
    HomeFragment_MembersInjector.injectContentAdapter(instance, contentAdapter.get());
    HomeFragment_MembersInjector.injectGoodsAdapter(instance, goodsAdapter.get());
    HomeFragment_MembersInjector.injectDynamicAdapter(instance, dynamicAdapter.get());
    HomeFragment_MembersInjector.injectBadgeView(instance, badgeView.get());
    HomeFragment_MembersInjector.injectPopupBuilder(instance, popupBuilder.get());
    return instance;
  }

  private static final class Builder implements HomeComponent.Builder {
    private HomeView homeModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder homeModule(HomeView moduleParam) {
      // Null is rejected when it is set.
      c.c.d_2.b(moduleParam);
      this.homeModule = moduleParam;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      c.c.d_2.b(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    @Override
    public HomeComponent build() {
      // Both inputs are required; build throws here if the view or the app component was never
      // set.
      c.c.d_2.a(homeModule, HomeView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new HomeComponentImpl(appComponent, homeModule);
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      // The app component is asked anew on each get, and a null answer throws with the message
      // below.
      com.jess.arms.c.l manager = appComponent.j();
      c.c.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      c.c.d_2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class ExecutorProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ExecutorProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 executor = appComponent.f();
      c.c.d_2.c(executor, "Cannot return null from a non-@Nullable component method");
      return executor;
    }
  }

  private static class RepositoryManagerProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g manager = appComponent.h();
      c.c.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.d();
      c.c.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }
}
