/*
 * Builds, by hand, the object graph for CollectPosterFragment, CollectArticleFragment and
 * CollectProFragment. The nested Builder collects an AppComponent and a HomeView2. The
 * constructor's initialize call then wires providers that pull shared services out of that
 * AppComponent. A CollectModel is built from the repository manager, Gson and Application, and a
 * CollectPresenter from that model, the view and four more services. Both are wrapped in
 * DoubleCheck, so one component instance creates each at most once, and every inject call hands
 * that same presenter to its fragment through BaseFragment_MembersInjector.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.HomeView2;
import cn.com.miratix.ruyibao.mvp.model.CollectModel;
import cn.com.miratix.ruyibao.mvp.model.CollectModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CollectPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectArticleFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectPosterFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.CollectProFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCollectComponent implements CollectComponent {
  private Provider<HomeView2> viewProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CollectModel> collectModelProvider;

  /**
   * Holds the ImageLoader that RepositoryManagerProvider reads from appComponent.imageLoader();
   * the presenter factory receives it as its fifth argument.
   */
  private Provider<ImageLoader> repositoryManagerProvider;

  /**
   * Holds the IRepositoryManager that ImageLoaderProvider reads from
   * appComponent.repositoryManager(); the model factory receives it as its first argument.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<CollectPresenter> collectPresenterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerCollectComponent(AppComponent appComponentParam, HomeView2 moduleParam) {
    initialize(appComponentParam, moduleParam);
  }
  
  public static CollectComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory call captures the provider objects currently in the
   * fields, so every provider a factory uses must be assigned above it; moving the model or
   * presenter line higher would hand the factory a null provider.
   */
  private void initialize(final AppComponent appComponentParam, final HomeView2 moduleParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck memoises the factory: the first get() builds the CollectModel, and later calls
    // return that same object for the life of this component.
    this.collectModelProvider =
        DoubleCheck.provider(
            CollectModelFactory.create(
                imageLoaderProvider,
                gsonProvider,
                applicationProvider));
    // Wraps the view given to the builder; every get() returns that one object.
    this.viewProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.cacheProvider = new CacheProvider(appComponentParam);
    // Presenter arguments in factory order are model, view, RxErrorHandler, Application,
    // ImageLoader and AppManager. Because it is DoubleCheck-wrapped, injecting a poster fragment
    // and then an article fragment through one component gives both the same CollectPresenter.
    this.collectPresenterProvider =
        DoubleCheck.provider(
            CollectPresenter_Factory.create(
                (javax.inject.Provider) collectModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                repositoryManagerProvider,
                cacheProvider));
  }

  /**
   * The get() call here constructs the model and presenter on the first injection of any of the
   * three fragment types; later injections reuse them.
   */
  private CollectArticleFragment injectCollectArticleFragment(CollectArticleFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, collectPresenterProvider.get());
    return instance;
  }

  private CollectPosterFragment injectCollectPosterFragment(CollectPosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, collectPresenterProvider.get());
    return instance;
  }

  private CollectProFragment injectCollectProFragment(CollectProFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, collectPresenterProvider.get());
    return instance;
  }

  /**
   * Public entry points declared by CollectComponent; each one delegates to the private injector
   * for its fragment type and ignores the returned instance.
   */
  @Override
  public void injectCollectPoster(CollectPosterFragment fragment) {
    injectCollectPosterFragment(fragment);
  }

  @Override
  public void injectCollectArticle(CollectArticleFragment fragment) {
    injectCollectArticleFragment(fragment);
  }

  @Override
  public void injectCollectPro(CollectProFragment fragment) {
    injectCollectProFragment(fragment);
  }

  /**
   * Setters pass their argument through checkNotNull and return this so calls can chain; build
   * runs checkSet on both fields before calling the private constructor.
   */
  private static final class Builder implements CollectComponent.Builder {
    private HomeView2 module;

    private AppComponent appComponent;

    @Override
    public CollectComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CollectComponent.Builder module(HomeView2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public CollectComponent build() {
      Preconditions.checkSet(module, HomeView2.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerCollectComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls the matching accessor on every get(),
   * with no caching of its own. The result goes through checkNotNullWithMessage before it is
   * returned.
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
