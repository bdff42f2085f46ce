/*
 * Provides the renewal-alert screen's dependencies, starting from an AppComponent and a
 * RenewalView. AppComponent services are adapted into Providers, and those feed a cached
 * RenewalAlertModel, which feeds a cached RenewalAlertPresenter. injectRenewalAlertActivity writes
 * that presenter into RenewalAlertActivity. Instances are made only by the nested Builder, which
 * accepts the view through either module() or activity() and needs both inputs set before build().
 */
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
  /**
   * Each field is assigned once in initialize. Only renewalAlertModelProvider and
   * presenterProvider keep their first result; the others ask the AppComponent on every get().
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<RenewalAlertModel> renewalAlertModelProvider;
  /**
   * This holds a Provider that returns the RenewalView supplied to the builder every time it is
   * asked.
   */
  private javax.inject.Provider<RenewalView> module;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> executorProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<RenewalAlertPresenter> presenterProvider;

  /**
   * Private, so RenewalAlertComponent2 is built only through Builder.build().
   */
  private RenewalAlertComponent2(com.jess.arms.di.component.AppComponent appComponent, RenewalView module) {

    initialize(appComponent, module);
  }

  public static RenewalAlertComponent.Builder builder() {
    return new Builder();
  }


  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final RenewalView module) {
    // These assignments must precede the factory calls below. Each factory is given the field
    // values at creation time, so a factory created before its inputs were assigned would receive
    // null.
    this.managerProvider = new ManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck builds the model once, on the first get(), and then returns that same model for
    // the life of this component.
    this.renewalAlertModelProvider =
        dagger.internal.DoubleCheck.provider(
            RenewalAlertModelFactory.create(
                this.managerProvider, this.gsonProvider, this.applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.executorProvider = new ExecutorProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is cached too. Repeated injections through one component, for example a
    // RenewalAlertActivity that is recreated and injected again, receive the same presenter and
    // the same model.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            RenewalAlertPresenter_Factory.create(
                (javax.inject.Provider) this.renewalAlertModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.executorProvider,
                this.appManagerProvider));
  }

  /**
   * The first call on a component is what creates the presenter and its model.
   */
  @Override
  public void injectRenewalAlertActivity(RenewalAlertActivity renewalAlertActivity) {
    injectRenewalAlertActivity2(renewalAlertActivity);
  }

  /**
   * Sets mPresenter through BaseActivity_MembersInjector and returns the instance; the public
   * method drops the return value.
   */
  private RenewalAlertActivity injectRenewalAlertActivity2(RenewalAlertActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Gathers the view and the AppComponent. Each setter delegates to a with-method, so a null
   * argument is refused immediately rather than at build().
   */
  private static final class Builder implements RenewalAlertComponent.Builder {
    private RenewalView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public RenewalAlertComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    @Override
    public RenewalAlertComponent.Builder module(RenewalView module) {
      withModule(module);
      return this;
    }

    /**
     * Stores into the same field as module(). If both are called, the later call wins, for example
     * module(a) then activity(b) leaves b.
     */
    @Override
    public RenewalAlertComponent.Builder activity(RenewalView activity) {
      withModule(activity);
      return this;
    }

    @Override
    public RenewalAlertComponent build() {
      // Both fields must be set, and the view is checked first. Each build() makes a new component
      // with its own cached model and presenter.
      injection.support.Preconditions.checkSet(module, RenewalView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new RenewalAlertComponent2(appComponent, module);
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder withModule(RenewalView module) {
      injection.support.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get(); the model factory's first
   * argument comes from here.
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
   * Gives the model factory the AppComponent's Gson, asked for again on each get().
   */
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
   * The same provider serves the Application to both the model factory and the presenter factory.
   */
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

  /**
   * Supplies AppComponent.rxErrorHandler() to the presenter factory, without caching it here.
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

  /**
   * Returns AppComponent.imageLoader() each time it is called.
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
   * Adapts AppComponent.appManager(); this is the last argument the presenter factory receives.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = component.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
