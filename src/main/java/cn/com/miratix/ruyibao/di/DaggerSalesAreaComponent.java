/*
 * Wires a SalesAreaPresenter into a SalesAreaActivity. The Builder collects an AppComponent and an
 * EmptyView, and initialize creates one provider per AppComponent service. A SalesAreaModel is
 * built from the repository manager, Gson and Application. The presenter takes that model, the
 * view and five services, including Gson again. Both the model and the presenter are
 * DoubleCheck-wrapped, so one component instance builds each once and injects the same presenter
 * into every activity passed to inject, via BaseActivity_MembersInjector.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.EmptyView;
import cn.com.miratix.ruyibao.mvp.model.SalesAreaModel;
import cn.com.miratix.ruyibao.mvp.model.SalesAreaModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SalesAreaPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SalesAreaPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.SalesAreaActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSalesAreaComponent implements SalesAreaComponent {
  /**
   * Holds the IRepositoryManager read from appComponent.repositoryManager(); it is the model
   * factory's first argument.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SalesAreaModel> salesAreaModelProvider;

  private Provider<EmptyView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the ImageLoader read from appComponent.imageLoader(); it is the presenter factory's
   * fifth argument.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<SalesAreaPresenter> salesAreaPresenterProvider;

  /**
   * Private, so the only path in is Builder.build, after its checks on both arguments.
   */
  private DaggerSalesAreaComponent(AppComponent appComponentParam, EmptyView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  public static SalesAreaComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Field order follows dependency order: the model needs the first three providers and the
   * presenter needs everything above it, so reordering would give a factory a null provider.
   */
  private void initialize(final AppComponent appComponentParam, final EmptyView moduleParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the model: the first get() builds it, and every later get() on this
    // component returns the same SalesAreaModel.
    this.salesAreaModelProvider =
        DoubleCheck.provider(
            SalesAreaModelFactory.create(
                imageLoaderProvider,
                gsonProvider,
                applicationProvider));
    // Every get() returns the one EmptyView passed to the builder.
    this.viewProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Arguments in factory order are model, view, RxErrorHandler, Application, ImageLoader,
    // AppManager and Gson. The same gsonProvider object also feeds the model, and since
    // GsonProvider does not cache, each get() asks AppComponent.gson() again.
    this.salesAreaPresenterProvider =
        DoubleCheck.provider(
            SalesAreaPresenter_Factory.create(
                (javax.inject.Provider) salesAreaModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                cacheProvider,
                gsonProvider));
  }

  /**
   * The first injection triggers construction of the model and presenter; later activities
   * injected through this component share that presenter.
   */
  private SalesAreaActivity injectSalesAreaActivity(SalesAreaActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, salesAreaPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SalesAreaActivity activity) {
    injectSalesAreaActivity(activity);
  }

  /**
   * Setters pass their argument through checkNotNull and return this; build runs checkSet on both
   * the module and the appComponent before constructing.
   */
  private static final class Builder implements SalesAreaComponent.Builder {
    private EmptyView module;

    private AppComponent appComponent;

    @Override
    public SalesAreaComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SalesAreaComponent.Builder module(EmptyView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SalesAreaComponent build() {
      Preconditions.checkSet(module, EmptyView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerSalesAreaComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider keeps only the AppComponent and calls its accessor on every get(),
   * returning the value after checkNotNullWithMessage; nothing is cached at this level.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves IRepositoryManager from repositoryManager(), even though the class is named for image
   * loading.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves ImageLoader from imageLoader(), even though the class is named for the repository
   * manager.
   */
  private static class RepositoryManagerProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
