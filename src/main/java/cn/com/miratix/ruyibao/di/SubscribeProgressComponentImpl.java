package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SubscribeListView;
import cn.com.miratix.ruyibao.mvp.model.SubscribeProgressModel;
import cn.com.miratix.ruyibao.mvp.model.SubscribeProgressModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeProgressPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SubscribeProgressPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeProgressActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates the subscribe progress model and presenter and injects them into {@link SubscribeProgressActivity}.
 */
public final class SubscribeProgressComponentImpl implements SubscribeProgressComponent {
  /**
   * App-level providers read from the app component on each get; only the model and presenter are
   * cached here.
   */
  private d.a.a_2<com.jess.arms.c.l> appManager;

  private d.a.a_2<com.google.gson.e_2> gson;

  private d.a.a_2<Application> application;

  private d.a.a_2<SubscribeProgressModel> model;

  private d.a.a_2<SubscribeListView> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandler;

  private d.a.a_2<com.jess.arms.b.e.c_2> executor;

  private d.a.a_2<com.jess.arms.c.g> repositoryManager;

  private d.a.a_2<SubscribeProgressPresenter> presenter;

  private SubscribeProgressComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, SubscribeListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SubscribeProgressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories capture the providers passed to them, so each must be set before its
   * first use.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final SubscribeListView moduleParam) {

    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The model is cached, so the presenter and anyone asking this component share one instance.
    this.model = c.c.a_2.b(SubscribeProgressModelFactory.create(appManager, gson, application));
    // The view passed to the builder, wrapped so factories can depend on it.
    this.module = c.c.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.executor = new ExecutorProvider(appComponentParam);
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    // Created after every provider it reads; moving it up would hand the factory unassigned
    // fields.
    this.presenter = c.c.a_2.b(SubscribeProgressPresenter_Factory.create(model, module, rxErrorHandler, application, executor, repositoryManager));
  }

  @Override
  public void inject(SubscribeProgressActivity activity) {
    injectActivity(activity);
  }

  private SubscribeProgressActivity injectActivity(SubscribeProgressActivity instance) {
    // The cached presenter means repeated injections, or a recreated activity using the same
    // component, get the same presenter.
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements SubscribeProgressComponent.Builder {
    private SubscribeListView subscribeProgressModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder subscribeProgressModule(SubscribeListView moduleParam) {
      // Null is refused as soon as it is passed, so build never sees a null that was set on
      // purpose.
      c.c.d_2.b(moduleParam);
      this.subscribeProgressModule = moduleParam;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      c.c.d_2.b(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    @Override
    public SubscribeProgressComponent build() {
      // Both the view and the app component are required; build fails here if either was never
      // set.
      c.c.d_2.a(subscribeProgressModule, SubscribeListView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new SubscribeProgressComponentImpl(appComponent, subscribeProgressModule);
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      // A null from the app component throws here with this message rather than reaching the
      // model.
      com.jess.arms.c.l manager = appComponent.j();
      c.c.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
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
}
