package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BredTeamView;
import cn.com.miratix.ruyibao.mvp.model.BredTeamModel;
import cn.com.miratix.ruyibao.mvp.model.BredTeamModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.BredTeamPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.BredTeamPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamListActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link BredTeamComponent} 的注入实现
 * ================================================
 */
public final class DaggerBredTeamComponent implements BredTeamComponent {
  private d.a.a_2<com.jess.arms.c.l> managerProvider;
  private d.a.a_2<com.google.gson.e_2> gsonProvider;
  private d.a.a_2<Application> applicationProvider;
  private d.a.a_2<BredTeamModel> bredTeamModelProvider;
  private d.a.a_2<BredTeamView> module;
  private d.a.a_2<RxErrorHandler> errorHandlerProvider;
  private d.a.a_2<com.jess.arms.b.e.c_2> executorProvider;
  private d.a.a_2<com.jess.arms.c.g> appManagerProvider;
  private d.a.a_2<BredTeamPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only through builder(). build() guarantees that
   * both arguments were supplied.
   */
  private DaggerBredTeamComponent(com.jess.arms.a.a.a_2 appComponent, BredTeamView module) {
    initialize(appComponent, module);
  }

  public static BredTeamComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields that are read later must be assigned first. The model provider comes before the
   * presenter factory, and every provider the presenter factory takes is assigned before it is
   * created.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final BredTeamView module) {
    this.managerProvider = new ManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory captures these three providers here, so they must already be non-null.
    this.bredTeamModelProvider =
        c.c.a_2.b(
            BredTeamModelFactory.create(
                this.managerProvider, this.gsonProvider, this.applicationProvider));
    // The view given to the builder is wrapped so it can be passed as a provider to the presenter
    // factory.
    this.module = c.c.c_2.a(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.executorProvider = new ExecutorProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // This is built last because it takes every provider assigned above.
    this.presenterProvider =
        c.c.a_2.b(
            BredTeamPresenter_Factory.create(
                this.bredTeamModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.executorProvider,
                this.appManagerProvider));
  }

  /**
   * All three activities draw their presenter from the same presenterProvider of this component.
   */
  private BredResultActivity injectBredResultActivity2(BredResultActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private BredTeamActivity injectBredTeamActivity2(BredTeamActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private BredTeamListActivity injectBredTeamListActivity2(BredTeamListActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectBredTeamActivity(BredTeamActivity bredTeamActivity) {
    injectBredTeamActivity2(bredTeamActivity);
  }

  @Override
  public void injectBredTeamListActivity(BredTeamListActivity bredTeamListActivity) {
    injectBredTeamListActivity2(bredTeamListActivity);
  }

  @Override
  public void injectBredResultActivity(BredResultActivity bredResultActivity) {
    injectBredResultActivity2(bredResultActivity);
  }

  /**
   * Each provider asks the app component on every get() and does not store the result.
   */
  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 component;

    AppManagerProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    /**
     * A null from component.h() is refused with the message below instead of being handed on.
     */
    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g appManager = component.h();
      c.c.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  private static class ExecutorProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 component;

    ExecutorProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 executor = component.f();
      c.c.d_2.c(executor, "Cannot return null from a non-@Nullable component method");
      return executor;
    }
  }

  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 component;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = component.d();
      c.c.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 component;

    ApplicationProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    @Override
    public Application get() {
      Application application = component.a();
      c.c.d_2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 component;

    GsonProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 gson = component.c();
      c.c.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 component;

    ManagerProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l manager = component.j();
      c.c.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static final class Builder implements BredTeamComponent.Builder {
    private BredTeamView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public BredTeamComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    @Override
    public BredTeamComponent.Builder module(BredTeamView module) {
      withModule(module);
      return this;
    }

    /**
     * Rejects a build when either module or appComponent was never set.
     */
    @Override
    public BredTeamComponent build() {
      c.c.d_2.a(module, BredTeamView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerBredTeamComponent(appComponent, module);
    }

    /**
     * Null is rejected as soon as the value is set, so the error points at this call.
     */
    public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder withModule(BredTeamView module) {
      c.c.d_2.b(module);
      this.module = module;
      return this;
    }
  }
}
