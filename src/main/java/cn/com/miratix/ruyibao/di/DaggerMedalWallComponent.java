/*
 * Supplies the medal wall screens with a presenter built from a host AppComponent and a MedalView.
 * The Builder accepts the two inputs through medalWallModule and appComponent and rejects nulls.
 * initialize chains the model and presenter providers on top of adapter providers that fetch
 * app-wide objects from appComponent on every request. One component instance serves both
 * MedalWallActivity and MedalWallDetailActivity, and each of them receives only the presenter. The
 * presenter is created once per component, so two activities injected by the same instance share
 * one presenter bound to one MedalView.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MedalView;
import cn.com.miratix.ruyibao.mvp.model.MedalWallModel;
import cn.com.miratix.ruyibao.mvp.model.MedalWallModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MedalWallPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallDetailActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMedalWallComponent implements MedalWallComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> imageLoader;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  // Created on first request and then reused; the presenter receives it through a raw cast.
  private Provider<MedalWallModel> model;

  // Despite its name this holds the view provider; the constructor and initialize also name their
  // MedalView parameter module, which shadows this field.
  private Provider<MedalView> module;

  private Provider<RxErrorHandler> errorHandler;

  // Holds the ImageLoader from appComponent.imageLoader(); it is the presenter factory's fifth
  // argument.
  private Provider<com.jess.arms.http.imageloader.ImageLoader> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<MedalWallPresenter> presenter;

  private DaggerMedalWallComponent(com.jess.arms.di.component.AppComponent appComponent, MedalView module) {

    initialize(appComponent, module);
  }

  public static MedalWallComponent.Builder builder() {
    return new Builder();
  }

  // Each provider field must be assigned before the factory that reads it is created, or that
  // factory captures null; the model comes before the presenter for this reason.
  private void initialize(final com.jess.arms.di.component.AppComponent appComponent, final MedalView module) {
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model = dagger.internal.DoubleCheck.provider(MedalWallModelFactory.create(imageLoader, gson, application));
    // Here this.module is the field and the bare module is the MedalView argument; InstanceFactory
    // hands back that same view on every get.
    this.module = dagger.internal.InstanceFactory.create(module);
    this.errorHandler = new ErrorHandlerProvider(appComponent);
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // this.module is written out because a bare module here would resolve to the MedalView
    // parameter, not the provider the factory expects.
    this.presenter = dagger.internal.DoubleCheck.provider(MedalWallPresenter_Factory.create((javax.inject.Provider) model, this.module, errorHandler, application, repositoryManager, appManager));
  }

  // Sets only the base-activity presenter field; the first get through this component builds the
  // presenter and, through it, the model.
  private MedalWallActivity injectMedalWall(MedalWallActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  // Draws on the same single presenter provider, so a detail activity injected by the component
  // that also injected the wall gets that very presenter object.
  private MedalWallDetailActivity injectMedalWallDetail(MedalWallDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void injectMedalWallActivity(MedalWallActivity activity) {
    injectMedalWall(activity);
  }

  @Override
  public void injectMedalWallDetailActivity(MedalWallDetailActivity activity) {
    injectMedalWallDetail(activity);
  }

  // Unlike sibling builders, this one has a single view setter, medalWallModule; both fields stay
  // null until set.
  private static final class Builder implements MedalWallComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    private MedalView module;

    @Override
    public MedalWallComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      setAppComponent(appComponent);
      return this;
    }

    @Override
    public MedalWallComponent.Builder medalWallModule(MedalView module) {
      setModule(module);
      return this;
    }

    @Override
    public MedalWallComponent build() {
      injection.support.Preconditions.checkSet(module, MedalView.class);
      injection.support.Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMedalWallComponent(appComponent, module);
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * A null view fails here at the caller rather than later inside InstanceFactory.
     */
    public Builder setModule(MedalView module) {
      injection.support.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }

  // Uncached: each get calls appComponent.application() again and stops a null result with the
  // fixed message.
  private static class ApplicationProvider implements Provider<Application> {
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

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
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

  // Returns appComponent.repositoryManager(); the model factory is its only consumer.
  private static class ImageLoaderProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager imageLoader = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  // Returns appComponent.imageLoader(); the presenter factory is its only consumer.
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader repositoryManager = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  // Each get fetches the handler from appComponent anew and rejects a null result.
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
