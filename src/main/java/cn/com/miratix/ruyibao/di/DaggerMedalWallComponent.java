package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.model.MedalWallModel;
import cn.com.miratix.ruyibao.mvp.model.MedalWallModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallDetailActivity;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMedalWallComponent implements MedalWallComponent {
  private a_2<com.jess.arms.c.l> imageLoader;

  private a_2<com.google.gson.e_2> gson;

  private a_2<Application> application;

  private a_2<MedalWallModel> model;

  private a_2<MedalView> module;

  private a_2<RxErrorHandler> errorHandler;

  private a_2<com.jess.arms.b.e.c_2> repositoryManager;

  private a_2<com.jess.arms.c.g> appManager;

  private a_2<MedalWallPresenter> presenter;

  private DaggerMedalWallComponent(com.jess.arms.a.a.a_2 appComponent, MedalView module) {

    initialize(appComponent, module);
  }

  public static MedalWallComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final MedalView module) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = c.c.a_2.b(MedalWallModelFactory.create(imageLoader, gson, application));
    // this.module is required here because the parameter of the same name shadows the field; the
    // presenter factory below must get the provider field, not the raw view.
    this.module = c.c.c_2.a(module);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter factory captures the providers assigned above, so those lines must stay before
    // this one.
    this.presenter = c.c.a_2.b(MedalWallPresenter_Factory.create(model, this.module, errorHandler, application, repositoryManager, appManager));
  }

  // Only the presenter is injected; MedalWallActivity has no other injected fields here.
  private MedalWallActivity injectMedalWall(MedalWallActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  private MedalWallDetailActivity injectMedalWallDetail(MedalWallDetailActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  @Override
  public void injectMedalWallActivity(MedalWallActivity activity) {
    injectMedalWall(activity);
  }

  @Override
  public void injectMedalWallDetailActivity(MedalWallDetailActivity activity) {
    injectMedalWallDetail(activity);
  }

  private static final class Builder implements MedalWallComponent.Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private MedalView module;

    @Override
    public MedalWallComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MedalWallComponent.Builder module(MedalView module) {
      setModule(module);
      return this;
    }

    @Override
    public MedalWallComponent build() {
      // Build fails if module or appComponent was never set.
      c.c.d_2.a(module, MedalView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerMedalWallComponent(appComponent, module);
    }

    public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder setModule(MedalView module) {
      // Null is rejected at set time rather than at build.
      c.c.d_2.b(module);
      this.module = module;
      return this;
    }
  }

  // Forwards to appComponent on each get and fails on a null return, as the binding is
  // non-nullable.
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
