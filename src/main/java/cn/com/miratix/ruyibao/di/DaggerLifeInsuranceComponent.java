/*
 * Assembles the life-insurance screens' dependencies from an AppComponent and a LifeInsuranceView.
 * Services taken from the AppComponent pass through thin Providers into a cached
 * LifeInsuranceModel, and that model feeds a cached LifeInsurancePresenter. The three inject
 * methods set that presenter on ComissionManagerActivity, LifeInsuranceActivity or
 * LifeInsuranceDetailActivity. A component exists only through builder() followed by build(),
 * which demands both the view and the AppComponent. Within one component instance the presenter is
 * created once and shared by every activity it injects.
 */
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
  /**
   * These fields are filled by initialize and never reassigned afterwards. Only
   * lifeInsuranceModelProvider and presenterProvider remember what they produced.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<LifeInsuranceModel> lifeInsuranceModelProvider;
  /**
   * Despite the name, this is a Provider that returns the builder's LifeInsuranceView unchanged on
   * every get().
   */
  private javax.inject.Provider<LifeInsuranceView> module;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> executorProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<LifeInsurancePresenter> presenterProvider;

  /**
   * Private; the only caller is Builder.build(), after it has checked both arguments.
   */
  private DaggerLifeInsuranceComponent(
      com.jess.arms.di.component.AppComponent appComponent, LifeInsuranceView module) {
    initialize(appComponent, module);
  }

  public static LifeInsuranceComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponent, final LifeInsuranceView module) {
    // The steps run in dependency order. The model factory takes these three providers by value
    // right away, and the presenter factory takes the model provider, the view provider and the
    // three service providers that follow. Reordering the steps would give the factories null
    // providers.
    this.managerProvider = new ManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The model is built on the first get() from the repository manager, Gson and Application.
    // DoubleCheck returns that same model on every later call.
    this.lifeInsuranceModelProvider =
        dagger.internal.DoubleCheck.provider(
            LifeInsuranceModelFactory.create(
                this.managerProvider, this.gsonProvider, this.applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.executorProvider = new ExecutorProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is cached the same way, and nothing is built until the first inject call.
    // After that, every activity injected here receives the identical presenter, which wraps the
    // single model.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            LifeInsurancePresenter_Factory.create(
                (javax.inject.Provider) this.lifeInsuranceModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.executorProvider,
                this.appManagerProvider));
  }

  /**
   * Puts the shared presenter into mPresenter through BaseActivity_MembersInjector and returns the
   * same instance, which the caller ignores.
   */
  private ComissionManagerActivity injectComissionManager2(ComissionManagerActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Same step for LifeInsuranceActivity; it receives the presenter already held by this component,
   * if one exists.
   */
  private LifeInsuranceActivity injectLifeInsurance2(LifeInsuranceActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private LifeInsuranceDetailActivity injectLifeInsuranceDetail2(
      LifeInsuranceDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Public entry for the detail screen. Its first use on a fresh component also triggers creation
   * of the model.
   */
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
   * Turns AppComponent.appManager() into a Provider. It holds no cached value, so each get() asks
   * the component again.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = component.appManager();
      // This check runs before the value is handed to the presenter factory.
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Delivers AppComponent.imageLoader() to the presenter factory, fetched again on each get().
   */
  private static class ExecutorProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent component;

    ExecutorProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader executor = component.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(executor, "Cannot return null from a non-@Nullable component method");
      return executor;
    }
  }

  /**
   * Passes AppComponent.rxErrorHandler() through to the presenter factory on every get().
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent component;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = component.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent component;

    ApplicationProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public Application get() {
      Application application = component.application();
      injection.support.Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent component;

    GsonProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson gson = component.gson();
      injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Supplies the repository manager that the model factory needs, taken from the AppComponent each
   * time.
   */
  private static class ManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent component;

    ManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager manager = component.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Holds the two inputs until build(). appComponent() and module() forward to the with-methods,
   * so a null argument is rejected at the setter call. A repeated call overwrites the earlier
   * value.
   */
  private static final class Builder implements LifeInsuranceComponent.Builder {
    private LifeInsuranceView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public LifeInsuranceComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    @Override
    public LifeInsuranceComponent.Builder module(LifeInsuranceView module) {
      withModule(module);
      return this;
    }

    @Override
    public LifeInsuranceComponent build() {
      // The view is verified before the AppComponent. Calling build() twice yields two independent
      // components, each with its own presenter.
      injection.support.Preconditions.checkSet(module, LifeInsuranceView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerLifeInsuranceComponent(appComponent, module);
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Returns this Builder type rather than the interface type, so the with-methods can be chained
     * with one another.
     */
    public Builder withModule(LifeInsuranceView module) {
      injection.support.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
