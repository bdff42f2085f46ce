/*
 * Supplies CooperationCompanyActivity with its presenter, bridge web view, web view client and
 * company list, built from a host AppComponent and a CooperView. The Builder collects both inputs
 * and rejects nulls. The constructor then runs initialize, which chains providers into a graph.
 * inject pulls each object from that graph and stores it on the activity. App-wide objects are
 * fetched from appComponent again on every request through small adapter providers. The model,
 * presenter, web view, client and list are created on first request and then reused for as long as
 * this component instance lives.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CooperView;
import cn.com.miratix.ruyibao.di.factory.CooperListFactory;
import cn.com.miratix.ruyibao.di.factory.WebViewClientFactory;
import cn.com.miratix.ruyibao.di.factory.WebViewFactory;
import cn.com.miratix.ruyibao.mvp.model.CooperationCompanyModel;
import cn.com.miratix.ruyibao.mvp.model.CooperationCompanyModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CooperCompanyResponse;
import cn.com.miratix.ruyibao.mvp.presenter.CooperationCompanyPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CooperationCompanyPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CooperationCompanyMembersInjector;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

import javax.inject.Provider;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The raw Provider cast in initialize is the source of the rawtypes and unchecked warnings
 * silenced here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCooperationCompanyComponent implements CooperationCompanyComponent {
  // Supplies the IRepositoryManager returned by appComponent.repositoryManager(); it is the first
  // input of the model factory.
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoader;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<CooperationCompanyModel> model;

  // Wraps the CooperView handed to the builder; the presenter, web view and client factories all
  // read this one provider, so all three get the same view.
  private Provider<CooperView> viewProvider;

  private Provider<RxErrorHandler> errorHandler;

  // Supplies the ImageLoader returned by appComponent.imageLoader(); it goes to the presenter
  // factory as its fifth argument.
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<CooperationCompanyPresenter> presenter;

  private Provider<BridgeWebView> webView;

  private Provider<BridgeWebViewClient> webViewClient;

  private Provider<List<CooperCompanyResponse>> companyList;

  // Private, so Builder.build is the only way in, and it runs only after both inputs have passed
  // their checks.
  private DaggerCooperationCompanyComponent(com.jess.arms.di.component.AppComponent appComponent, CooperView view) {

    initialize(appComponent, view);
  }

  public static CooperationCompanyComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: each factory captures the current value of the provider fields passed to it, so
  // a field still unassigned would be captured as null; for example, running the model line before
  // the first three lines would give the model factory a null imageLoader.
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final CooperView view) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // DoubleCheck.provider makes model, presenter, webView, webViewClient and companyList single per
    // component; app-level providers are unwrapped and call appComponent on every get.
    this.model = dagger.internal.DoubleCheck.provider(CooperationCompanyModelFactory.create(imageLoader, gson, application));
    // InstanceFactory returns the same view object on every get, so no lazy wrapper is needed for
    // it.
    this.viewProvider = dagger.internal.InstanceFactory.create(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The raw cast drops model's generic type before handing it to the presenter factory; model
    // must already be assigned here, since it is the presenter's first input.
    this.presenter = dagger.internal.DoubleCheck.provider(CooperationCompanyPresenter_Factory.create((javax.inject.Provider) model, viewProvider, errorHandler, application, repositoryManager, appManager));
    // Built from the view provider and kept single, so injecting twice through one component hands
    // the activity the same web view both times.
    this.webView = dagger.internal.DoubleCheck.provider(WebViewFactory.create(viewProvider));
    this.webViewClient = dagger.internal.DoubleCheck.provider(WebViewClientFactory.create(viewProvider));
    // The list factory takes no inputs; being single per component, the activity receives one
    // shared list instance.
    this.companyList = dagger.internal.DoubleCheck.provider(CooperListFactory.create());
  }

  // The presenter goes in first through the base-activity injector, then the three
  // activity-specific fields; because the single-instance providers are lazy, the first call here
  // is where the presenter, model, web view, client and list are actually constructed.
  private CooperationCompanyActivity injectActivity(CooperationCompanyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    CooperationCompanyMembersInjector.injectWebView(instance, webView.get());
    CooperationCompanyMembersInjector.injectWebViewClient(instance, webViewClient.get());
    CooperationCompanyMembersInjector.injectCompanies(instance, companyList.get());
    return instance;
  }

  @Override
  public void inject(CooperationCompanyActivity activity) {
    injectActivity(activity);
  }

  // Both fields start null and are filled only through the setters, which reject null, so build
  // can tell a missing input from a supplied one.
  private static final class Builder implements CooperationCompanyComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private CooperView module;

    @Override
    public CooperationCompanyComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public CooperationCompanyComponent.Builder module(CooperView view) {
      setModule(view);
      return this;
    }

    @Override
    public CooperationCompanyComponent.Builder cooperationCompanyModule(CooperView view) {
      setModule(view);
      return this;
    }

    @Override
    public CooperationCompanyComponent build() {
      injection.support.Preconditions.checkSet(module, CooperView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerCooperationCompanyComponent(appComponent, module);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejecting null at the setter makes the failure point at the caller that passed it rather
      // than at build.
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setModule(CooperView view) {
      injection.support.Preconditions.checkNotNull(view);
      this.module = view;
      return this;
    }
  }

  // Not cached: every get calls appComponent.application() again, and a null result is stopped
  // here instead of reaching the model or presenter factories.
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

  // Returns the repository manager, not an image loader; its output feeds only the model factory.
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

  // Returns appComponent.imageLoader(); its output feeds only the presenter factory.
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

  // Like the other adapter providers, each get asks appComponent anew and rejects a null result.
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
