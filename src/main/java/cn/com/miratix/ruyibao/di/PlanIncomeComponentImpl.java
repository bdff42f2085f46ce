/*
 * Builds the plan income screen's object graph from an AppComponent and a NoLifeListView, then
 * injects its presenter into PlanIncomeActivity. initialize turns the AppComponent's repository
 * manager, Gson, application, error handler, image loader and app manager into uncached
 * pass-through providers. It also caches a LifeInsuranceModel built from the first three. The
 * presenter is cached as well and is made from the model, the view and the remaining providers, so
 * one component always hands the same presenter to every activity it injects. The builder accepts
 * the view under two setter names, and build() passes both stored values to the private
 * constructor.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.NoLifeListView;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModel;
import cn.com.miratix.ruyibao.mvp.model.LifeInsuranceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.PlanIncomePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.PlanIncomePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.PlanIncomeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates the plan income model and presenter and injects them into {@link PlanIncomeActivity}.
 */
public final class PlanIncomeComponentImpl implements PlanIncomeComponent {
  /**
   * Supplies the IRepositoryManager from AppComponent.repositoryManager(), used only to build the
   * model.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  /**
   * Supplies Gson from AppComponent.gson(); like appManager, only the model factory receives it.
   */
  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Supplies the Application; both the model and the presenter factories receive it.
   */
  private javax.inject.Provider<Application> application;

  /**
   * Cached LifeInsuranceModel, the model this component's presenter is given.
   */
  private javax.inject.Provider<LifeInsuranceModel> model;

  private javax.inject.Provider<NoLifeListView> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Supplies the ImageLoader from AppComponent.imageLoader().
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> executor;

  /**
   * Supplies the AppManager from AppComponent.appManager().
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManager;

  private javax.inject.Provider<PlanIncomePresenter> presenter;

  /**
   * Only build() calls this, passing the view and AppComponent its setters stored.
   */
  private PlanIncomeComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, NoLifeListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PlanIncomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. The model needs appManager, gson and application
   * already set, and the presenter, assigned last, needs six of the providers above it. A factory
   * given a field that is not yet assigned would receive null.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final NoLifeListView moduleParam) {

    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck creates the model on the first get() and returns that one instance on each later
    // get().
    this.model = dagger.internal.DoubleCheck.provider(LifeInsuranceModelFactory.create(appManager, gson, application));
    // InstanceFactory returns the NoLifeListView given to the builder on each get().
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.executor = new ExecutorProvider(appComponentParam);
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    // Cached as well, so a second activity injected by this component is given the same presenter.
    this.presenter = dagger.internal.DoubleCheck.provider(PlanIncomePresenter_Factory.create((javax.inject.Provider) model, module, rxErrorHandler, application, executor, repositoryManager));
  }

  @Override
  public void inject(PlanIncomeActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenter.get() creates the presenter on first injection; inject does not use the returned
   * activity.
   */
  private PlanIncomeActivity injectActivity(PlanIncomeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Holds both inputs as null until they are set; each setter returns this so calls can be
   * chained.
   */
  private static final class Builder implements PlanIncomeComponent.Builder {
    private NoLifeListView planIncomeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder planIncomeModule(NoLifeListView moduleParam) {
      injection.support.Preconditions.checkNotNull(moduleParam);
      this.planIncomeModule = moduleParam;
      return this;
    }

    /**
     * Alias for planIncomeModule: either name writes the same field, and whichever runs last wins.
     */
    @Override
    public Builder view(NoLifeListView moduleParam) {
      return planIncomeModule(moduleParam);
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      injection.support.Preconditions.checkNotNull(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    @Override
    public PlanIncomeComponent build() {
      // Both fields go through checkSet before the constructor receives them.
      injection.support.Preconditions.checkSet(planIncomeModule, NoLifeListView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new PlanIncomeComponentImpl(appComponent, planIncomeModule);
    }
  }

  /**
   * Not cached: every get() calls the AppComponent again and passes the value through
   * checkNotNullWithMessage before returning it. The other nested providers repeat this for their
   * own AppComponent method.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }

  /**
   * Returns AppComponent.gson(), which feeds only the model.
   */
  private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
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

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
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

  /**
   * Returns AppComponent.rxErrorHandler(), which feeds only the presenter.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ExecutorProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ExecutorProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader executor = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(executor, "Cannot return null from a non-@Nullable component method");
      return executor;
    }
  }

  /**
   * Returns AppComponent.appManager() for the repositoryManager field.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager manager = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(manager, "Cannot return null from a non-@Nullable component method");
      return manager;
    }
  }
}
