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

import d.a.a_2;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCooperationCompanyComponent implements CooperationCompanyComponent {
  private a_2<com.jess.arms.c.l> imageLoader;

  private a_2<com.google.gson.e_2> gson;

  private a_2<Application> application;

  private a_2<CooperationCompanyModel> model;

  private a_2<CooperView> viewProvider;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> repositoryManager;

  private a_2<com.jess.arms.c.g> appManager;

  private a_2<CooperationCompanyPresenter> presenter;

  private a_2<BridgeWebView> webView;

  private a_2<BridgeWebViewClient> webViewClient;

  private a_2<List<CooperCompanyResponse>> companyList;

  private DaggerCooperationCompanyComponent(com.jess.arms.a.a.a_2 appComponent, CooperView view) {

    initialize(appComponent, view);
  }

  public static CooperationCompanyComponent.Builder builder() {
    return new Builder();
  }

  // Providers are assigned before the factories that capture them; reordering would hand a null
  // provider to a factory.
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final CooperView view) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // c.c.a_2.b makes model, presenter, webView, webViewClient and companyList single per
    // component; app-level providers are unwrapped and call appComponent on every get.
    this.model = c.c.a_2.b(CooperationCompanyModelFactory.create(imageLoader, gson, application));
    this.viewProvider = c.c.c_2.a(view);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    this.presenter = c.c.a_2.b(CooperationCompanyPresenter_Factory.create(model, viewProvider, errorHandler, application, repositoryManager, appManager));
    // webView and webViewClient are both built from the view provider; the presenter does not
    // receive them here.
    this.webView = c.c.a_2.b(WebViewFactory.create(viewProvider));
    this.webViewClient = c.c.a_2.b(WebViewClientFactory.create(viewProvider));
    // companyList is injected only into the activity, not the presenter, so the activity owns
    // filling it.
    this.companyList = c.c.a_2.b(CooperListFactory.create());
  }

  // Presenter is set first through the base helper, then the web view, its client and the company
  // list.
  private CooperationCompanyActivity injectActivity(CooperationCompanyActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    CooperationCompanyMembersInjector.injectWebView(instance, webView.get());
    CooperationCompanyMembersInjector.injectWebViewClient(instance, webViewClient.get());
    CooperationCompanyMembersInjector.injectCompanies(instance, companyList.get());
    return instance;
  }

  @Override
  public void inject(CooperationCompanyActivity activity) {
    injectActivity(activity);
  }

  private static final class Builder implements CooperationCompanyComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private CooperView module;

    @Override
    public CooperationCompanyComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public CooperationCompanyComponent.Builder module(CooperView view) {
      setModule(view);
      return this;
    }

    @Override
    public CooperationCompanyComponent build() {
      // Build fails if module or appComponent was not supplied.
      c.c.d_2.a(module, CooperView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerCooperationCompanyComponent(appComponent, module);
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      // Null is rejected at set time, so a missing argument fails where it is passed.
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setModule(CooperView view) {
      c.c.d_2.b(view);
      this.module = view;
      return this;
    }
  }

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
