/*
 * Connects a TeamMsgActivity to a TeamMsgPresenter. The Builder stores a TeamMsgView and an
 * AppComponent, and build() constructs the component, whose initialize() wraps each needed
 * AppComponent accessor in a Provider adapter. It then feeds those adapters into a
 * DoubleCheck-cached TeamMsgModel provider and a DoubleCheck-cached presenter provider. inject()
 * takes the presenter from that provider and sets it on the activity, so repeated inject() calls
 * on one component reuse one presenter.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import cn.com.miratix.ruyibao.contract.TeamMsgView;
import cn.com.miratix.ruyibao.mvp.model.TeamMsgModel;
import cn.com.miratix.ruyibao.mvp.model.TeamMsgModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.TeamMsgPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.TeamMsgPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.TeamMsgActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeamMsgComponent implements TeamMsgComponent2 {
  /**
   * Adapter over appComponent.repositoryManager(), used as the model factory's first input.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<TeamMsgModel> modelProvider;

  /**
   * Provider around the Builder's view. initialize() refers to it as this.moduleInstance, since
   * its own parameter of that name is the unwrapped view.
   */
  private Provider<TeamMsgView> moduleInstance;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the ImageLoader adapter, which is passed fifth to the presenter factory.
   */
  private Provider<com.jess.arms.http.imageloader.ImageLoader> responseErrorListenerProvider;

  /**
   * Holds the AppManager adapter, which is passed last to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  /**
   * Built lazily on the first get() in injectMembers and then cached for the life of this
   * component.
   */
  private Provider<TeamMsgPresenter> presenterProvider;

  /**
   * Only Builder.build() can call this, after its checkSet calls.
   */
  private TeamMsgComponent(com.jess.arms.di.component.AppComponent appComponent, TeamMsgView moduleInstance) {
    initialize(appComponent,moduleInstance);
  }

  /**
   * Each call returns a new Builder, so partially set builders are never shared.
   */
  public static TeamMsgComponent2.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final TeamMsgView moduleInstance) {
    // Adapters are created before the factories that take them, because create() captures the
    // field values at call time; reversing the order would pass null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped by DoubleCheck.provider so every get() returns the same model rather than a new one per
    // request.
    this.modelProvider = dagger.internal.DoubleCheck.provider(TeamMsgModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view in a Provider that returns the same object on each get(), as the presenter
    // factory expects a Provider.
    this.moduleInstance = InstanceFactory.create(moduleInstance);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.responseErrorListenerProvider = new ResponseErrorListenerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // Positional arguments: model, view, RxErrorHandler, Application, ImageLoader, AppManager.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(TeamMsgPresenter_Factory.create((Provider) modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, responseErrorListenerProvider, imageLoaderProvider));
  }

  /**
   * Builds the presenter on the first call, then sets it on the activity through
   * com.jess.arms.base.BaseActivity_MembersInjector.a; later calls reuse that presenter.
   */
  private TeamMsgActivity injectMembers(TeamMsgActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TeamMsgActivity activity) {
    // The activity returned by injectMembers is ignored; the presenter assignment is the only
    // effect.
    injectMembers(activity);
  }

  /**
   * Setters may be called in any order and return the builder; a second call replaces the earlier
   * value after its checkNotNull.
   */
  private static final class Builder implements TeamMsgComponent2.Builder {
    private TeamMsgView moduleInstance;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder module(TeamMsgView module) {
      Preconditions.checkNotNull(module);
      this.moduleInstance = module;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    } 

    @Override
    public TeamMsgComponent2 build() {
      // Both fields go through checkSet, view first, before the component is built, so both
      // setters must have been called.
      Preconditions.checkSet(moduleInstance, TeamMsgView.class);
      Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new TeamMsgComponent(appComponent,moduleInstance);
    }
  }

  /**
   * Each adapter below forwards every get() to one AppComponent accessor without caching and
   * checks the result with checkNotNullWithMessage.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager instance = appComponent.repositoryManager();
      Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      com.google.gson.Gson instance = appComponent.gson();
      Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Supplies the RxErrorHandler, which is passed third to the presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Yields the ImageLoader from appComponent.imageLoader().
   */
  private static class ResponseErrorListenerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ResponseErrorListenerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader instance = appComponent.imageLoader();
      Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Yields the AppManager from appComponent.appManager().
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager instance = appComponent.appManager();
      Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
