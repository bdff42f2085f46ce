/*
 * Builds the presenter for DingDouActivity and DingDouDetailActivity from a DingDouView and an
 * AppComponent, both collected by the Builder. build() passes them to the private constructor,
 * whose initialize call links the providers once. Small adapter classes forward get() to
 * AppComponent methods, the model provider is made from three of them, and the presenter provider
 * from the model, the view and four adapters. Model and presenter sit behind DoubleCheck and are
 * built on the first get(), which each inject method triggers, so every activity injected through
 * one component gets the same presenter.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.DingDouView;
import cn.com.miratix.ruyibao.mvp.model.DingDouModel;
import cn.com.miratix.ruyibao.mvp.model.DingDouModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.DingDouPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.DingDouPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouDetailActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the raw Provider cast handed to the presenter factory, which would otherwise raise an
 * unchecked warning.
 */
@SuppressWarnings("unchecked")
public final class DingDouComponentImpl implements DingDouComponent {
  /**
   * Every get() returns the very view object given to the Builder, and this is the presenter
   * factory's view source.
   */
  private javax.inject.Provider<DingDouView> dingDouView;

  private javax.inject.Provider<IRepositoryManager> coreProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped: one DingDouModel per component instance, created on first demand.
   */
  private javax.inject.Provider<DingDouModel> dingDouModel;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Every inject method below calls get() on this, and after the first call DoubleCheck returns
   * the cached presenter.
   */
  private javax.inject.Provider<DingDouPresenter> dingDouPresenterProvider;

  /**
   * Only reached through Builder.build(), after both arguments have gone through checkSet.
   */
  private DingDouComponentImpl(AppComponent appComponent, DingDouView view) {

    initialize(appComponent, view);

  }

  public static DingDouComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create call takes the current field values: the three model inputs
   * must be set before the model factory is made, and the remaining adapters before the presenter
   * factory, or the factories would hold null.
   */
  private void initialize(final AppComponent appComponent, final DingDouView view) {
    this.dingDouView = dagger.internal.InstanceFactory.create(view);
    // the shared objects come from the app component
    this.coreProvider = new CoreProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Without DoubleCheck each get() on this provider would build a fresh model; with it the first
    // result is kept.
    this.dingDouModel =
        dagger.internal.DoubleCheck.provider(
            DingDouModelFactory.create(coreProvider, gsonProvider, applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw cast drops the model provider's type argument, so it isn't checked against the
    // factory's parameter; the same applicationProvider object also feeds the model factory.
    this.dingDouPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            DingDouPresenter_Factory.create(
                (javax.inject.Provider) dingDouModel,
                dingDouView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first call builds the presenter and later calls reuse it; the instance comes back
   * unchanged, though inject ignores it.
   */
  private DingDouActivity injectDingDouActivity(DingDouActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, dingDouPresenterProvider.get());
    return instance;
  }

  private DingDouDetailActivity injectDingDouDetailActivity(DingDouDetailActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, dingDouPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DingDouActivity dingDouActivity) {
    injectDingDouActivity(dingDouActivity);
  }

  @Override
  public void inject(DingDouDetailActivity dingDouDetailActivity) {
    injectDingDouDetailActivity(dingDouDetailActivity);
  }

  /**
   * Same path as inject(DingDouDetailActivity), so either entry point gives the detail activity
   * the shared presenter.
   */
  @Override
  public void injectDetail(DingDouDetailActivity dingDouDetailActivity) {
    injectDingDouDetailActivity(dingDouDetailActivity);
  }

  /**
   * Holds the view and app component until build(); each setter returns this for chaining and
   * overwrites any earlier value.
   */
  private static final class Builder implements DingDouComponent.Builder {
    private DingDouView dingDouView;

    private AppComponent appComponent;

    @Override
    public DingDouComponent.Builder dingDouView(DingDouView view) {
      injection.support.Preconditions.checkNotNull(view);
      this.dingDouView = view;
      return this;
    }

    @Override
    public DingDouComponent.Builder appComponent(AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * Alias for dingDouView: both write the same field, so whichever is called last decides the
     * view.
     */
    @Override
    public DingDouComponent.Builder activity(DingDouView view) {
      return dingDouView(view);
    }

    @Override
    public DingDouComponent build() {
      // Both fields go through checkSet before the constructor runs.
      injection.support.Preconditions.checkSet(dingDouView, DingDouView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DingDouComponentImpl(appComponent, dingDouView);
    }
  }

  /**
   * Every get() calls repositoryManager() again with no caching of its own, then passes the result
   * to checkNotNullWithMessage; the adapters below follow the same pattern.
   */
  private static class CoreProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager core = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(core, "Cannot return null from a non-@Nullable component method");
      return core;
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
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
   * Used only by the presenter factory, like the two adapters after it.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Each get() queries appManager() again, so whether callers share one AppManager depends on the
   * app component, not on this adapter.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
