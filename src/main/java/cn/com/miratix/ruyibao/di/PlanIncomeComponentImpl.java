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
   * Each field is a provider; the app-level ones read from the app component on every get, while
   * the model and presenter are cached.
   */
  private d.a.a_2<com.jess.arms.c.l> appManager;

  private d.a.a_2<com.google.gson.e_2> gson;

  private d.a.a_2<Application> application;

  private d.a.a_2<LifeInsuranceModel> model;

  private d.a.a_2<NoLifeListView> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandler;

  private d.a.a_2<com.jess.arms.b.e.c_2> executor;

  private d.a.a_2<com.jess.arms.c.g> repositoryManager;

  private d.a.a_2<PlanIncomePresenter> presenter;

  private PlanIncomeComponentImpl(com.jess.arms.a.a.a_2 appComponentParam, NoLifeListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static PlanIncomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Steps must keep this order: each factory is handed providers that have to be assigned already.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponentParam, final NoLifeListView moduleParam) {

    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = c.c.a_2.b(LifeInsuranceModelFactory.create(appManager, gson, application));
    // The view given to the builder is wrapped as a provider so factories can ask for it like any
    // other dependency.
    this.module = c.c.c_2.a(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.executor = new ExecutorProvider(appComponentParam);
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    // Built last because the presenter needs the model, the view and every app-level provider
    // above it.
    this.presenter = c.c.a_2.b(PlanIncomePresenter_Factory.create(model, module, rxErrorHandler, application, executor, repositoryManager));
  }

  @Override
  public void inject(PlanIncomeActivity activity) {
    injectActivity(activity);
  }

  private PlanIncomeActivity injectActivity(PlanIncomeActivity instance) {
    // The presenter is fetched on each injection, but because it is cached every injection of this
    // component gets the same instance.
    com.jess.arms.base.d_2.a(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements PlanIncomeComponent.Builder {
    private NoLifeListView planIncomeModule;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder planIncomeModule(NoLifeListView moduleParam) {
      // A null view is rejected when it is set, not only at build.
      c.c.d_2.b(moduleParam);
      this.planIncomeModule = moduleParam;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponentParam) {
      c.c.d_2.b(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    @Override
    public PlanIncomeComponent build() {
      // Both inputs are checked here so a missing call fails at build time, naming the type,
      // rather than later at injection.
      c.c.d_2.a(planIncomeModule, NoLifeListView.class);
      c.c.d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new PlanIncomeComponentImpl(appComponent, planIncomeModule);
    }
  }

  private static class AppManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      // The app component is asked on every get, and a null answer throws with the message below
      // instead of being passed on.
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
