/*
 * Supplies SearchActivity with a presenter, a result adapter, a layout manager and a
 * search-history list, all built from a host AppComponent and a SearchView. The Builder gathers
 * the two inputs and rejects nulls. initialize then chains providers so that several objects share
 * single instances. The content list feeds both the adapter and the presenter, while the adapter
 * and history list go to both the presenter and the activity. As a result, the presenter and the
 * screen work on the same adapter and list objects for as long as one component instance is used.
 */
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

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoader;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<SearchModel> model;

  private Provider<SearchView> viewProvider;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  // Single per component: the adapter and the presenter read this provider, so both hold the same
  // list object and a change made by one is seen by the other.
  private Provider<List<ProduceResponse.ContentResponse>> contentList;

  // Raw Adapter type, one of the reasons for the rawtypes suppression on the class.
  private Provider<RecyclerView.Adapter> adapter;

  // One history list per component, handed to both the presenter and the activity.
  private Provider<List<SearchRequest>> searchHistory;

  private Provider<SearchPresenter> presenter;

  // Built from the view provider; nothing else in the graph reads it.
  private Provider<RecyclerView.LayoutManager> layoutManager;

  private DaggerSearchComponent(com.jess.arms.di.component.AppComponent appComponent, SearchView view) {

    initialize(appComponent, view);
  }

  public static SearchComponent.Builder builder() {
    return new Builder();
  }

  // Dependencies must exist before their consumers capture them: contentList before adapter, and
  // adapter plus searchHistory before presenter. A reversed pair would make the later factory
  // capture a null field.
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final SearchView view) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // Wrapping in DoubleCheck.provider makes the binding produce one instance per component; the app-level
    // providers above are unwrapped and ask appComponent on every get.
    this.model = dagger.internal.DoubleCheck.provider(SearchModelFactory.create(imageLoader, gson, application));
    // InstanceFactory returns the same SearchView on every get; the adapter, presenter and layout
    // manager factories all read it.
    this.viewProvider = dagger.internal.InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.contentList = dagger.internal.DoubleCheck.provider(ProduceListFactory2.create());
    // Receives the shared contentList provider and the view, so the adapter displays the same list
    // the presenter is given.
    this.adapter = dagger.internal.DoubleCheck.provider(ProduceAdapterFactory2.create(contentList, viewProvider));
    this.searchHistory = dagger.internal.DoubleCheck.provider(SearchListFactory.create());
    // Nine inputs, with the model passed through a raw cast; adapter, contentList and
    // searchHistory are the same single-instance providers the activity later reads.
    this.presenter = dagger.internal.DoubleCheck.provider(SearchPresenter_Factory.create((javax.inject.Provider) model, viewProvider, errorHandler, application, repositoryManager, appManager, adapter, contentList, searchHistory));
    // Placed last but depends only on the view provider, so its position among the lines after the
    // view is free.
    this.layoutManager = dagger.internal.DoubleCheck.provider(LayoutManagerFactory.create(viewProvider));
  }

  // The presenter goes in first; its first get also creates the model, list, adapter and history
  // that it depends on, so the adapter and history injected next come back as those same
  // instances.
  private SearchActivity injectActivity(SearchActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    SearchMembersInjector.injectAdapter(instance, adapter.get());
    SearchMembersInjector.injectLayoutManager(instance, layoutManager.get());
    SearchMembersInjector.injectRequests(instance, searchHistory.get());
    return instance;
  }

  @Override
  public void inject(SearchActivity activity) {
    injectActivity(activity);
  }

  // Both fields stay null until their setters run, which reject null, so build can detect a
  // missing input.
  private static final class Builder implements SearchComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private SearchView module;

    @Override
    public SearchComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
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
      injection.support.Preconditions.checkSet(module, SearchView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSearchComponent(appComponent, module);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setModule(SearchView view) {
      injection.support.Preconditions.checkNotNull(view);
      this.module = view;
      return this;
    }
  }

  // Uncached: each get calls appComponent.application() again and rejects a null result with the
  // fixed message.
  private static class ApplicationProvider implements Provider<Application> {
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = appComponent.gson();
      injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  // Returns appComponent.repositoryManager(); only the model factory uses it.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager imageLoader = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  // Returns appComponent.imageLoader(); only the presenter factory uses it.
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader repositoryManager = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  // Each get fetches the handler from appComponent again and stops a null result.
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
