/*
 * Assembles the HomeOfficeActivity presenter from three parts: a HomeOfficeModel built on the
 * repository manager, Gson and Application; the OfficeView2 given to the builder; and
 * error-handler, image-loader and app-manager services. Callers take a Builder from builder(),
 * pass it the view and an AppComponent, then call build, whose private constructor runs
 * initialize. initialize only links providers together, so no AppComponent accessor runs until
 * inject first asks for the presenter. From then on the same model and presenter are reused for as
 * long as this component object lives.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.OfficeView2;
import cn.com.miratix.ruyibao.mvp.model.HomeOfficeModel;
import cn.com.miratix.ruyibao.mvp.model.HomeOfficeModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.HomeOfficePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.HomeOfficePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.HomeOfficeActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one HomeOfficePresenter per component into HomeOfficeActivity; every app-level dependency
 * is read through the AppComponent passed to the builder.
 */
public final class HomeOfficeComponent implements HomeOfficeComponent2 {
  /**
   * Providers without a DoubleCheck wrapper ask the AppComponent again on every get(); only model
   * and presenter keep their first value.
   */
  private Provider<Application> application;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<Gson> gson;

  /**
   * Cached, so the model is created once, when the presenter is first built, and shared from then
   * on.
   */
  private Provider<HomeOfficeModel> model;

  private Provider<OfficeView2> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<HomeOfficePresenter> presenter;

  private HomeOfficeComponent(com.jess.arms.di.component.AppComponent appComponentParam, OfficeView2 moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static HomeOfficeComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * The fields are assigned in dependency order because each create call captures the provider
   * objects as they are at that moment. repositoryManager, gson and application must exist before
   * the model factory, and model, module, errorHandler, application, imageLoader and appManager
   * must exist before the presenter factory, or those factories would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final OfficeView2 moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The first get() builds the model from the current values of the three providers; later calls
    // return that same model.
    this.model =
        DoubleCheck.provider(
            HomeOfficeModelFactory.create(repositoryManager, gson, application));
    // Wraps the very OfficeView2 instance passed to the builder; every get() hands back that same
    // object.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The raw (Provider) cast drops model's type argument, which is the unchecked conversion that
    // the annotation on this method silences.
    this.presenter =
        DoubleCheck.provider(
            HomeOfficePresenter_Factory.create(
                (Provider) model, module, errorHandler, application, imageLoader, appManager));
  }

  /**
   * Hands the cached presenter to the activity through BaseActivity_MembersInjector.injectMPresenter; calling inject twice gives the same
   * presenter, not a new one.
   */
  private HomeOfficeActivity injectHomeOfficeActivity(HomeOfficeActivity instance) {
    // AppComponent accessors first run here. presenter.get() creates the model and the presenter,
    // so a null from the AppComponent fails its checkNotNullWithMessage at injection time, not
    // during build.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(HomeOfficeActivity arg0) {
    injectHomeOfficeActivity(arg0);
  }

  /**
   * Collects the view and the AppComponent. A second call to either setter replaces the earlier
   * value, and each build makes a separate component with its own presenter.
   */
  private static final class Builder implements HomeOfficeComponent2.Builder {
    private OfficeView2 module;

    private com.jess.arms.di.component.AppComponent appComponent;

    public Builder setModule(OfficeView2 moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * This is the interface entry point. It delegates to setModule so the null check lives in one
     * place, and it returns the builder for chaining.
     */
    @Override
    public HomeOfficeComponent2.Builder module(OfficeView2 moduleParam) {
      setModule(moduleParam);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public HomeOfficeComponent2.Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public HomeOfficeComponent2 build() {
      // The view and then the AppComponent pass through checkSet before the component is
      // constructed with them.
      Preconditions.checkSet(module, OfficeView2.class);
      Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new cn.com.miratix.ruyibao.di.HomeOfficeComponent(appComponent, module);
    }
  }

  /**
   * Holds only the AppComponent reference. get() queries it on every call and passes the result
   * through checkNotNullWithMessage before returning it.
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
   * Supplies Gson to the model factory only; the presenter here takes no Gson.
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
   * Like the image-loader and app-manager providers below, this one feeds the presenter factory
   * only.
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
   * Feeds the model factory together with gson and application.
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
