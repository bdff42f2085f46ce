/*
 * Builds a SystemMsgPresenter for SystemMsgActivity from a cached SystemMsgModel, the MsgView
 * handed to the builder and services pulled from an AppComponent; the presenter receives Gson as
 * the model does. builder() yields a Builder that must be given the view and the AppComponent
 * before build invokes the private constructor and initialize. initialize only links providers, so
 * AppComponent accessors first run when injectSystemMsg asks for the presenter. The model and
 * presenter made at that point are kept for the life of this component.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MsgView;
import cn.com.miratix.ruyibao.mvp.model.SystemMsgModel;
import cn.com.miratix.ruyibao.mvp.model.SystemMsgModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SystemMsgPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SystemMsgPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.SystemMsgActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SystemMsgComponent implements SystemMsgComponent2 {
  /**
   * Plain providers ask the AppComponent again on each get(); only model and presenter are wrapped
   * in DoubleCheck to keep their first value.
   */
  private Provider<Application> application;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<Gson> gson;

  private Provider<SystemMsgModel> model;

  /**
   * Wraps the MsgView instance given to the builder; get() always returns that object.
   */
  private Provider<MsgView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<SystemMsgPresenter> presenter;

  private SystemMsgComponent(com.jess.arms.di.component.AppComponent appComponentParam, MsgView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static SystemMsgComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each create call captures the provider fields at
   * that moment. repositoryManager, gson and application must be set before the model factory, and
   * model, module, errorHandler, application, imageLoader, appManager and gson must be set before
   * the presenter factory, or a factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final MsgView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Built on the first get() from the three providers, then the same model is returned every
    // time.
    this.model =
        DoubleCheck.provider(
            SystemMsgModelFactory.create(repositoryManager, gson, application));
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The raw (Provider) cast drops model's type argument and is the unchecked conversion the
    // method annotation silences. gson here is the same GsonProvider object the model factory
    // received.
    this.presenter =
        DoubleCheck.provider(
            SystemMsgPresenter_Factory.create(
                (Provider) model, module, errorHandler, application, imageLoader, appManager, gson));
  }

  /**
   * Each injection passes the same cached presenter through BaseActivity_MembersInjector.injectMPresenter.
   */
  private SystemMsgActivity injectSystemMsgActivity(SystemMsgActivity instance) {
    // presenter.get() here is what first creates the model and presenter, so a null from any
    // AppComponent accessor surfaces at this point rather than during build.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * This public entry point only delegates to the private helper and returns nothing.
   */
  @Override
  public void injectSystemMsg(SystemMsgActivity activity) {
    injectSystemMsgActivity(activity);
  }

  /**
   * Holds the view and the AppComponent until build. Calling a setter again replaces its value,
   * and each build yields a separate component with its own presenter.
   */
  private static final class Builder implements SystemMsgComponent2.Builder {
    private MsgView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    public Builder setModule(MsgView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * Routes through setModule so the null check sits in one place, and returns the builder for
     * chaining.
     */
    @Override
    public SystemMsgComponent2.Builder module(MsgView moduleParam) {
      setModule(moduleParam);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public SystemMsgComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public SystemMsgComponent2 build() {
      // The view and then the AppComponent pass through checkSet before the component is
      // constructed.
      Preconditions.checkSet(module, MsgView.class);
      Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new cn.com.miratix.ruyibao.di.SystemMsgComponent(appComponent, module);
    }
  }

  /**
   * Keeps only the AppComponent. get() queries it on each call and passes the result through
   * checkNotNullWithMessage before returning.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Shared by the model and presenter factories as a single provider object.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * This provider, like the image-loader and app-manager providers below it, is used only by the
   * presenter factory.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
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
      Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Used only by the model factory, together with gson and application.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
