package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.LifeInsuranceView;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModel;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LifeInsurancePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.ComissionManagerActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceDetailActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * {@link LifeInsuranceComponent} 的注入实现
 * ================================================
 */
public final class DaggerLifeInsuranceComponent implements LifeInsuranceComponent {
  private d.a.a_2<com.jess.arms.c.l> managerProvider;
  private d.a.a_2<com.google.gson.e_2> gsonProvider;
  private d.a.a_2<Application> applicationProvider;
  private d.a.a_2<LifeInsuranceModel> lifeInsuranceModelProvider;
  private d.a.a_2<LifeInsuranceView> module;
  private d.a.a_2<RxErrorHandler> errorHandlerProvider;
  private d.a.a_2<com.jess.arms.b.e.c_2> executorProvider;
  private d.a.a_2<com.jess.arms.c.g> appManagerProvider;
  private d.a.a_2<LifeInsurancePresenter> presenterProvider;

  /**
   * The constructor is private, so instances are only created through builder(), which checks both
   * arguments first.
   */
  private DaggerLifeInsuranceComponent(
      com.jess.arms.a.a.a_2 appComponent, LifeInsuranceView module) {
    initialize(appComponent, module);
  }

  public static LifeInsuranceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. The model factory and the presenter factory read the provider fields at
   * creation, so each field must be assigned before the statement that passes it on.
   */
  private void initialize(
      final com.jess.arms.a.a.a_2 appComponent, final LifeInsuranceView module) {
    this.managerProvider = new ManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // managerProvider, gsonProvider and applicationProvider must already be assigned at this
    // point.
    this.lifeInsuranceModelProvider =
        c.c.a_2.b(
            LifeInsuranceModelFactory.create(
                this.managerProvider, this.gsonProvider, this.applicationProvider));
    // The builder's view is wrapped so it can be passed as a provider to the presenter factory.
    this.module = c.c.c_2.a(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.executorProvider = new ExecutorProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // This is created last because it depends on all of the providers above.
    this.presenterProvider =
        c.c.a_2.b(
            LifeInsurancePresenter_Factory.create(
                this.lifeInsuranceModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.executorProvider,
                this.appManagerProvider));
  }

  /**
   * The commission, list and detail activities all take their presenter from this one
   * presenterProvider.
   */
  private ComissionManagerActivity injectComissionManager2(ComissionManagerActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private LifeInsuranceActivity injectLifeInsurance2(LifeInsuranceActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private LifeInsuranceDetailActivity injectLifeInsuranceDetail2(
      LifeInsuranceDetailActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectLifeInsuranceDetail(LifeInsuranceDetailActivity lifeInsuranceDetailActivity) {
    injectLifeInsuranceDetail2(lifeInsuranceDetailActivity);
  }

  @Override
  public void injectLifeInsurance(LifeInsuranceActivity lifeInsuranceActivity) {
    injectLifeInsurance2(lifeInsuranceActivity);
  }

  @Override
  public void injectComissionManager(ComissionManagerActivity comissionManagerActivity) {
    injectComissionManager2(comissionManagerActivity);
  }

  /**
   * Each provider reads from the app component on every get() and keeps only the component
   * reference.
   */
  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 component;

    AppManagerProvider(com.jess.arms.a.a.a_2 component) {
      this.component = component;
    }

    /**
     * A null result from component.h() is refused with the message below.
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

    /**
     * A null result from component.j() is refused rather than being passed to the model factory.
     */
    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l manager = component.j();
      c.c.d_2.c(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  private static final class Builder implements LifeInsuranceComponent.Builder {
    private LifeInsuranceView module;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public LifeInsuranceComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    @Override
    public LifeInsuranceComponent.Builder module(LifeInsuranceView module) {
      withModule(module);
      return this;
    }

    /**
     * Both module and appComponent are required, and a missing one is rejected here.
     */
    @Override
    public LifeInsuranceComponent build() {
      c.c.d_2.a(module, LifeInsuranceView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new DaggerLifeInsuranceComponent(appComponent, module);
    }

    /**
     * Null is checked at set time, so the error is reported at this call and not at build().
     */
    public Builder withAppComponent(com.jess.arms.a.a.a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder withModule(LifeInsuranceView module) {
      c.c.d_2.b(module);
      this.module = module;
      return this;
    }
  }
}
