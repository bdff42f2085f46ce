/*
 * Wires the presenter for SignInActivity. A builder takes an AppComponent and a SignView,
 * initialize connects providers for the services, the model, the view and the presenter, and
 * injectSignInActivity passes the presenter to the activity. The model and presenter are memoized
 * with DoubleCheck for each component instance. The Gson, Application, repository manager, error
 * handler, image loader and app manager are read from the AppComponent on every get() through
 * nested provider classes that reject null results.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.SignView;
import cn.com.miratix.ruyibao.mvp.model.SignInModel;
import cn.com.miratix.ruyibao.mvp.model.SignInModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SignInPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SignInPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignInComponent implements SignInComponent {
  /**
   * Memoized, so repeated presenter construction on this component would reuse one model.
   */
  private Provider<SignInModel> model;

  /**
   * Wraps the SignView from the builder; each get() yields that same view.
   */
  private Provider<SignView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Memoized per component, so a second injection through the same component reuses the first
   * presenter.
   */
  private Provider<SignInPresenter> presenter;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private DaggerSignInComponent(AppComponent appComponentParam, SignView signInModuleParam) {

    initialize(appComponentParam, signInModuleParam);
  }

  /**
   * A new builder per call; separate builds share no cached objects.
   */
  public static Builder builder() {
    return new SignInComponentBuilderImpl();
  }

  /**
   * Order is required. Factories capture the provider field values current at their creation, so
   * the three model inputs come first and the presenter, which uses all other fields, comes last.
   */
  private void initialize(final AppComponent appComponentParam, final SignView signInModuleParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // The first get() creates the model, and later calls return the same one.
    this.model =
        DoubleCheck.provider(
            SignInModelFactory.create(repositoryManager, gson, application));

    this.module = InstanceFactory.create(signInModuleParam);

    // Left uncached, so each get() asks the AppComponent again.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    this.presenter =
        DoubleCheck.provider(
            SignInPresenter_Factory.create(
                (javax.inject.Provider) model, module, errorHandler, application, imageLoader, appManager));
  }

  private SignInActivity injectSignInActivity2(SignInActivity instance) {
    // This get() builds the presenter on first use. A null service from the AppComponent causes a
    // NullPointerException here instead of at build time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Public entry point; it delegates to the private injector and drops its return value.
   */
  @Override
  public void injectSignInActivity(SignInActivity activity) {
    injectSignInActivity2(activity);
  }

  /**
   * Stores the last values given to its setters; build() uses whatever is stored at call time.
   */
  private static final class SignInComponentBuilderImpl implements SignInComponent.Builder {
    private SignView signInModule;

    private AppComponent appComponent;

    @Override
    public SignInComponent.Builder appComponent(AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public SignInComponent.Builder signInModule(SignView signInModuleParam) {
      setSignInModule(signInModuleParam);
      return this;
    }

    /**
     * Both fields go through checkSet before the component is constructed.
     */
    @Override
    public SignInComponent build() {
      Preconditions.checkSet(signInModule, SignView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerSignInComponent(appComponent, signInModule);
    }

    /**
     * Runs the argument through checkNotNull before keeping it; a repeat call replaces it.
     */
    public SignInComponentBuilderImpl setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public SignInComponentBuilderImpl setSignInModule(SignView signInModuleParam) {
      this.signInModule = Preconditions.checkNotNull(signInModuleParam);
      return this;
    }
  }

  /**
   * Turns AppComponent.appManager() into a Provider. The five classes below repeat this for the
   * other services.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      // Checked on every get(), not cached, so a later null from the AppComponent is caught too.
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
}
