/*
 * Builds the objects behind the bred-team screens from an AppComponent and a BredTeamView. Each
 * AppComponent service is wrapped in a small Provider, and those Providers feed a memoized
 * BredTeamModel, which in turn feeds a memoized BredTeamPresenter. The three inject methods hand
 * that presenter to BredTeamActivity, BredTeamListActivity or BredResultActivity. The constructor
 * is private, so instances come only from builder() and build(), which need both inputs. All
 * activities injected through one component instance share one model and one presenter, and each
 * new build() starts a fresh pair.
 */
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
  /**
   * Every field is assigned once in initialize. The six service providers ask the AppComponent
   * again on each get(), while bredTeamModelProvider and presenterProvider keep their first
   * result.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<BredTeamModel> bredTeamModelProvider;
  /**
   * Although named module, this holds a Provider that returns the very BredTeamView given to the
   * builder on every get().
   */
  private javax.inject.Provider<BredTeamView> module;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> executorProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private javax.inject.Provider<BredTeamPresenter> presenterProvider;

  /**
   * Reached only from Builder.build(), after both arguments have passed its checks.
   */
  private DaggerBredTeamComponent(com.jess.arms.di.component.AppComponent appComponent, BredTeamView module) {
    initialize(appComponent, module);
  }

  public static BredTeamComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final BredTeamView module) {
    // Order matters here. The factories below capture the field values at the moment they are
    // created, so every provider a factory takes must already be assigned. Moving the model or
    // presenter assignment above its inputs would pass null providers in.
    this.managerProvider = new ManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck.provider caches the model. The first get() builds it from the repository
    // manager, Gson and Application, and later calls on this component return that same object.
    this.bredTeamModelProvider =
        dagger.internal.DoubleCheck.provider(
            BredTeamModelFactory.create(
                this.managerProvider, this.gsonProvider, this.applicationProvider));
    this.module = dagger.internal.InstanceFactory.create(module);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.executorProvider = new ExecutorProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The presenter is also cached, and it is created lazily. The first inject call builds the
    // presenter and, through it, the model. For example, injecting BredTeamActivity and then
    // BredResultActivity on one component gives both the same presenter.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            BredTeamPresenter_Factory.create(
                (javax.inject.Provider) this.bredTeamModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.executorProvider,
                this.appManagerProvider));
  }

  /**
   * Stores the shared presenter in the activity's mPresenter field and returns the same activity.
   * The public wrapper ignores the return value.
   */
  private BredResultActivity injectBredResultActivity2(BredResultActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private BredTeamActivity injectBredTeamActivity2(BredTeamActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private BredTeamListActivity injectBredTeamListActivity2(BredTeamListActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * The first inject of any kind on this component is what creates the presenter.
   */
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
   * Adapts AppComponent.appManager() to a Provider. This class caches nothing, so each get() calls
   * through to the component again.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent component;

    AppManagerProvider(com.jess.arms.di.component.AppComponent component) {
      this.component = component;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = component.appManager();
      // The value goes through this null check before the presenter factory receives it.
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Supplies AppComponent.imageLoader(), fetched anew on every get().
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
   * The same Application reaches both the model factory and the presenter factory through this one
   * provider.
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
   * Collects the view and the AppComponent. The interface setters delegate to the with-methods, so
   * a null argument is rejected at the setter call rather than at build(). Setting a value twice
   * keeps the last one.
   */
  private static final class Builder implements BredTeamComponent.Builder {
    private BredTeamView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public BredTeamComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      withAppComponent(appComponent);
      return this;
    }

    @Override
    public BredTeamComponent.Builder module(BredTeamView module) {
      withModule(module);
      return this;
    }

    @Override
    public BredTeamComponent build() {
      // The view is checked before the AppComponent. Each successful call makes a separate
      // component with its own model and presenter.
      injection.support.Preconditions.checkSet(module, BredTeamView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerBredTeamComponent(appComponent, module);
    }

    public Builder withAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    public Builder withModule(BredTeamView module) {
      injection.support.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
