/*
 * Wires up everything a DynamicSearchActivity needs. A builder collects an AppComponent and a
 * HomeDynamicView, the private constructor runs initialize once to chain providers together, and
 * inject hands the finished presenter to the activity. Shared services such as Gson, the
 * Application and the repository manager are fetched lazily from the AppComponent through small
 * nested provider classes. The model and presenter are each wrapped in DoubleCheck, so one
 * component instance creates at most one of each. Nothing beyond the providers themselves is built
 * until the first inject call asks the presenter provider for a value.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.HomeDynamicView;
import cn.com.miratix.ruyibao.mvp.model.DynamicSearchModel;
import cn.com.miratix.ruyibao.mvp.model.DynamicSearchModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicSearchPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicSearchPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.DynamicSearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerDynamicSearchComponent implements DynamicSearchComponent {
  /**
   * Wrapped in DoubleCheck in initialize, so the model built on the first get() is reused for the
   * life of this component.
   */
  private Provider<DynamicSearchModel> model;

  /**
   * Wraps the view given to the builder; each get() returns that same object.
   */
  private Provider<HomeDynamicView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached the same way as model, so two inject calls on one component give both activities the
   * same presenter instance.
   */
  private Provider<DynamicSearchPresenter> presenter;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private DaggerDynamicSearchComponent(
      AppComponent appComponentParam, HomeDynamicView dynamicSearchModuleParam) {

    initialize(appComponentParam, dynamicSearchModuleParam);
  }

  /**
   * Each call returns a new builder, and components made from separate builds share no model or
   * presenter.
   */
  public static Builder builder() {
    return new DynamicSearchComponentBuilderImpl();
  }

  /**
   * Assignment order matters here. Each factory receives the current values of the provider fields
   * when it is created. So repositoryManager, gson and application must be set before the model
   * factory, and every presenter input must be set before the presenter factory. A field still
   * null at that moment would stay null inside the factory.
   */
  private void initialize(
      final AppComponent appComponentParam, final HomeDynamicView dynamicSearchModuleParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // The first get() builds the model from the repository manager, Gson and Application
    // providers, and later calls return that instance.
    this.model =
        DoubleCheck.provider(
            DynamicSearchModelFactory.create(repositoryManager, gson, application));

    this.module = InstanceFactory.create(dynamicSearchModuleParam);

    // These three are not cached, so each get() asks the AppComponent again.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // The presenter factory takes the model and view providers plus the four service providers, in
    // that argument order.
    this.presenter =
        DoubleCheck.provider(
            DynamicSearchPresenter_Factory.create(
                (javax.inject.Provider) model, module, errorHandler, application, imageLoader, appManager));
  }

  private DynamicSearchActivity injectDynamicSearchActivity(DynamicSearchActivity instance) {
    // This get() is what first triggers construction of the model and presenter. If the
    // AppComponent returns null for a needed service at that point, the matching provider throws
    // NullPointerException and no presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(DynamicSearchActivity activity) {
    injectDynamicSearchActivity(activity);
  }

  /**
   * Adapts AppComponent.appManager() to a Provider. The five provider classes below follow the
   * same pattern for the other services.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // The null check runs on every get(), not at build time, so a missing service surfaces only
      // when the presenter is first created.
      if (appManager == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return appManager;
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      if (imageLoader == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return imageLoader;
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      if (rxErrorHandler == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return rxErrorHandler;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      if (application == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return application;
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      if (gson == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return gson;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = appComponent.repositoryManager();
      if (repositoryManager == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return repositoryManager;
    }
  }

  private static final class DynamicSearchComponentBuilderImpl
      implements DynamicSearchComponent.Builder {
    private HomeDynamicView dynamicSearchModule;

    private AppComponent appComponent;

    @Override
    public DynamicSearchComponent.Builder appComponent(AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public DynamicSearchComponent.Builder module(HomeDynamicView dynamicSearchModuleParam) {
      setDynamicSearchModule(dynamicSearchModuleParam);
      return this;
    }

    /**
     * Both fields pass checkSet before the constructor runs, so initialize receives the values the
     * setters stored. Calling build twice yields two independent components.
     */
    @Override
    public DynamicSearchComponent build() {
      Preconditions.checkSet(dynamicSearchModule, HomeDynamicView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerDynamicSearchComponent(appComponent, dynamicSearchModule);
    }

    /**
     * Passes the argument through checkNotNull before storing it. Calling the setter again
     * overwrites the earlier value.
     */
    public DynamicSearchComponentBuilderImpl setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public DynamicSearchComponentBuilderImpl setDynamicSearchModule(
        HomeDynamicView dynamicSearchModuleParam) {
      this.dynamicSearchModule = Preconditions.checkNotNull(dynamicSearchModuleParam);
      return this;
    }
  }
}
