package cn.com.miratix.ruyibao.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.SearchView;
import cn.com.miratix.ruyibao.di.factory.LayoutManagerFactory;
import cn.com.miratix.ruyibao.di.factory.ProduceAdapterFactory2;
import cn.com.miratix.ruyibao.di.factory.ProduceListFactory2;
import cn.com.miratix.ruyibao.di.factory.SearchListFactory;
import cn.com.miratix.ruyibao.mvp.model.SearchModel;
import cn.com.miratix.ruyibao.mvp.model.SearchModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.request.SearchRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.SearchPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SearchPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchMembersInjector;

import d.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  private a_2<com.jess.arms.c.l> imageLoader;

  private a_2<com.google.gson.e_2> gson;

  private a_2<Application> application;

  private a_2<SearchModel> model;

  private a_2<SearchView> viewProvider;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> repositoryManager;

  private a_2<com.jess.arms.c.g> appManager;

  private a_2<List<ProduceResponse.ContentResponse>> contentList;

  private a_2<RecyclerView.g> adapter;

  private a_2<List<SearchRequest>> searchHistory;

  private a_2<SearchPresenter> presenter;

  private a_2<RecyclerView.o> layoutManager;

  private DaggerSearchComponent(com.jess.arms.a.a.a_2 appComponent, SearchView view) {

    initialize(appComponent, view);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each provider must be assigned before a later factory captures it, because
  // factories hold the provider references given at create time. Moving a line below its consumer
  // would pass null into that factory.
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final SearchView view) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Wrapping in c.c.a_2.b makes the binding produce one instance per component; the app-level
    // providers above are unwrapped and ask appComponent on every get.
    this.model = c.c.a_2.b(SearchModelFactory.create(imageLoader, gson, application));
    this.viewProvider = c.c.c_2.a(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The same contentList instance is handed to both the adapter and the presenter, so items the
    // presenter adds to the list are the ones the adapter shows.
    this.contentList = c.c.a_2.b(ProduceListFactory2.create());
    this.adapter = c.c.a_2.b(ProduceAdapterFactory2.create(contentList, viewProvider));
    // searchHistory is shared between the presenter and the activity field injected below, so both
    // see the same list object.
    this.searchHistory = c.c.a_2.b(SearchListFactory.create());
    this.presenter = c.c.a_2.b(SearchPresenter_Factory.create(model, viewProvider, errorHandler, application, repositoryManager, appManager, adapter, contentList, searchHistory));
    this.layoutManager = c.c.a_2.b(LayoutManagerFactory.create(viewProvider));
  }

  // The presenter goes in first through the base activity helper, then the activity's own fields.
  // Each get returns the scoped instance, so repeated injection reuses the same objects.
  private SearchActivity injectActivity(SearchActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    SearchMembersInjector.injectAdapter(instance, adapter.get());
    SearchMembersInjector.injectLayoutManager(instance, layoutManager.get());
    SearchMembersInjector.injectRequests(instance, searchHistory.get());
    return instance;
  }

  @Override
  public void inject(SearchActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements SearchComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private SearchView module;

    @Override
    public SearchComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public SearchComponent.Builder module(SearchView view) {
      setModule(view);
      return this;
    }

    @Override
    public SearchComponent build() {
      // Both appComponent and module are required; build fails if either was never set.
      c.c.d_2.a(module, SearchView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerSearchComponent(appComponent, module);
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      // Setters reject null right away, so a missing argument surfaces at the call site rather
      // than at build.
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setModule(SearchView view) {
      c.c.d_2.b(view);
      this.module = view;
      return this;
    }
  }

  // Forwards to appComponent on each get and fails if it returns null, since the binding is not
  // nullable.
  private static class ApplicationProvider implements a_2<Application> {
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

  private static class GsonProvider implements a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = appComponent.c();
      c.c.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ImageLoaderProvider implements a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l imageLoader = appComponent.j();
      c.c.d_2.c(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class RepositoryManagerProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 repositoryManager = appComponent.f();
      c.c.d_2.c(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  private static class ErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.d();
      c.c.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class AppManagerProvider implements a_2<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g appManager = appComponent.h();
      c.c.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
