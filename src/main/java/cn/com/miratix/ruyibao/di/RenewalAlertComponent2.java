package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalView;
import cn.com.miratix.ruyibao.mvp.model.RenewalAlertModel;
import cn.com.miratix.ruyibao.mvp.model.RenewalAlertModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalAlertPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalAlertPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalAlertActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link RenewalAlertComponent} 的注入实现
 * ================================================
 */
public final class RenewalAlertComponent2 implements RenewalAlertComponent {
  private d.a.a_2<com.jess.arms.c.l> managerProvider;
  private d.a.a_2<com.google.gson.e_2> gsonProvider;
  private d.a.a_2<Application> applicationProvider;
  private d.a.a_2<RenewalAlertModel> renewalAlertModelProvider;
  private d.a.a_2<RenewalView> module;
  private d.a.a_2<RxErrorHandler> errorHandlerProvider;
  private d.a.a_2<com.jess.arms.b.e.c_2> executorProvider;
  private d.a.a_2<com.jess.arms.c.g> appManagerProvider;
  private d.a.a_2<RenewalAlertPresenter> presenterProvider;

  /**
   * The constructor is private, so instances come only from builder(). build() checks that both
   * the view and the app component were supplied.
   */
  private RenewalAlertComponent2(com.jess.arms.a.a.a_2 appComponent, RenewalView module) {

    initialize(appComponent, module);
  }

  public static RenewalAlertComponent.Builder builder() {
    return new Builder();
  }


  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final RenewalView module) {
    // Each of these providers holds the app component and asks it for its value on every get().
    // Nothing is read from it at construction time.
    this.managerProvider = new ManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model factory reads these three provider fields now, so they must be assigned above this
    // line. Moving them below would pass null providers into the factory.
    this.renewalAlertModelProvider =
        c.c.a_2.b(
            RenewalAlertModelFactory.create(
                this.managerProvider, this.gsonProvider, this.applicationProvider));
    // The view given to the builder is wrapped so it can be passed where the presenter factory
    // expects a provider, alongside the other providers.
    this.module = c.c.c_2.a(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.executorProvider = new ExecutorProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Every provider the presenter factory takes must already be assigned. That is why this
    // statement comes last in initialize.
    this.presenterProvider =
        c.c.a_2.b(
            RenewalAlertPresenter_Factory.create(
                this.renewalAlertModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.executorProvider,
                this.appManagerProvider));
  }

  @Override
  public void injectRenewalAlertActivity(RenewalAlertActivity renewalAlertActivity) {
    injectRenewalAlertActivity2(renewalAlertActivity);
  }

  /**
   * The presenter comes from the shared presenterProvider. The instance is returned for chaining,
   * but the public inject method discards it.
   */
  private RenewalAlertActivity injectRenewalAlertActivity2(RenewalAlertActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements RenewalAlertComponent.Builder {
    private RenewalView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public RenewalAlertComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    @Override
    public RenewalAlertComponent.Builder module(RenewalView module) {
      withModule(module);
      return this;
    }

    @Override
    public RenewalAlertComponent build() {
      // Both arguments are required. Calling build() before module() or appComponent() is rejected
      // here rather than failing later inside initialize.
      c.c.d_2.a(module, RenewalView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new RenewalAlertComponent2(appComponent, module);
    }

    /**
     * Null is checked when the value is set, so a bad argument is reported at this call and not at
     * build().
     */
    public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder withModule(RenewalView module) {
      c.c.d_2.b(module);
      this.module = module;
      return this;
    }
  }

  private static class ManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 component;

    ManagerProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    /**
     * The message states that this app component method may not return null. A null value is
     * refused here before it reaches the model or the presenter.
     */
    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l manager = component.j();
      c.c.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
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

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 component;

    AppManagerProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g appManager = component.h();
      c.c.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
