/*
 * Assembles the subscribe progress screen from an AppComponent and a SubscribeListView and injects
 * the resulting presenter into SubscribeProgressActivity. The builder stores both inputs, and the
 * private constructor runs initialize, which wraps six AppComponent values in uncached
 * pass-through providers. A SubscribeProgressModel is built from the repository manager, Gson and
 * application providers and cached. The presenter is built from that model, the view, and the
 * error handler, application, image loader and app manager providers, then cached too. Each call
 * to inject reads the cached presenter, so all activities injected through one component share it.
 */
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
   * Supplies the IRepositoryManager from AppComponent.repositoryManager(); only the model factory
   * receives it.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManager;

  /**
   * Supplies Gson from AppComponent.gson(), which is also used only by the model factory.
   */
  private javax.inject.Provider<com.google.gson.Gson> gson;

  /**
   * Supplies the Application to both the model and the presenter factories.
   */
  private javax.inject.Provider<Application> application;

  /**
   * Cached model that the presenter factory receives.
   */
  private javax.inject.Provider<SubscribeProgressModel> model;

  /**
   * Returns the SubscribeListView passed to the builder.
   */
  private javax.inject.Provider<SubscribeListView> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

  /**
   * Supplies the ImageLoader from AppComponent.imageLoader().
   */
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> executor;

  /**
   * Supplies the AppManager from AppComponent.appManager().
   */
  private javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManager;

  private javax.inject.Provider<SubscribeProgressPresenter> presenter;

  /**
   * Reached only through build(), which supplies both collected inputs.
   */
  private SubscribeProgressComponentImpl(com.jess.arms.di.component.AppComponent appComponentParam, SubscribeListView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SubscribeProgressComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order: the model reads appManager, gson and application, and
   * the presenter reads the model plus five other providers. Moving a line above what it reads
   * would pass null into a factory.
   */
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final SubscribeListView moduleParam) {

    this.appManager = new AppManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck builds the model once on the first get() and returns that instance afterwards.
    this.model = dagger.internal.DoubleCheck.provider(SubscribeProgressModelFactory.create(appManager, gson, application));
    this.module = dagger.internal.InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.executor = new ExecutorProvider(appComponentParam);
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    // Cached, so repeated inject calls on this component all receive one presenter.
    this.presenter = dagger.internal.DoubleCheck.provider(SubscribeProgressPresenter_Factory.create((javax.inject.Provider) model, module, rxErrorHandler, application, executor, repositoryManager));
  }

  @Override
  public void inject(SubscribeProgressActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenter.get() creates the presenter on the first injection only; inject discards the
   * returned activity.
   */
  private SubscribeProgressActivity injectActivity(SubscribeProgressActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Both fields stay null until their setters run; each setter returns this for chaining, and
   * calling one again replaces the stored value.
   */
  private static final class Builder implements SubscribeProgressComponent.Builder {
    private SubscribeListView subscribeProgressModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder subscribeProgressModule(SubscribeListView moduleParam) {
      injection.support.Preconditions.checkNotNull(moduleParam);
      this.subscribeProgressModule = moduleParam;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      injection.support.Preconditions.checkNotNull(appComponentParam);
      this.appComponent = appComponentParam;
      return this;
    }

    @Override
    public SubscribeProgressComponent build() {
      // checkSet is applied to both fields before they reach the constructor.
      injection.support.Preconditions.checkSet(subscribeProgressModule, SubscribeListView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new SubscribeProgressComponentImpl(appComponent, subscribeProgressModule);
    }
  }

  /**
   * Uncached: each get() calls the AppComponent anew and runs the result through
   * checkNotNullWithMessage before returning. The providers below apply the same steps to their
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
   * Returns AppComponent.gson() for the model.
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

  /**
   * Returns AppComponent.application() for the model and presenter.
   */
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
   * Returns AppComponent.rxErrorHandler(), which only the presenter receives.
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
