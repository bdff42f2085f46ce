/*
 * Assembles the dependencies for DynamicFragment: the Builder collects an AppComponent and a
 * HomePostView, build() checks that both were given, and initialize links Provider objects so that
 * nothing is created until it is asked for. Shared services such as the repository manager, Gson
 * and the Application are read from AppComponent through small adapter providers. DynamicModel and
 * DynamicPresenter are wrapped in DoubleCheck, so one component instance creates each of them at
 * most once. After building, injectDynamicFragment is the only entry point; it asks for the
 * presenter and stores it in the fragment.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.HomePostView;
import cn.com.miratix.ruyibao.mvp.model.DynamicModel;
import cn.com.miratix.ruyibao.mvp.model.DynamicModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.DynamicPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;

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

public final class DaggerDynamicComponent implements DynamicComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<DynamicModel> dynamicModel;

  /**
   * Returns the HomePostView given to the builder on every get(); InstanceFactory wraps that
   * single object.
   */
  private Provider<HomePostView> dynamicModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  private Provider<DynamicPresenter> dynamicPresenter;

  /**
   * Private, so the only caller is Builder.build(), which has already checked that both arguments
   * were set.
   */
  private DaggerDynamicComponent(AppComponent appComponentParam, HomePostView dynamicModuleParam) {

    this.initialize(appComponentParam, dynamicModuleParam);
  }

  public static DynamicComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider field is assigned before it is passed to a factory, because
   * the factories receive the field's current value. Moving DynamicPresenter_Factory.create above
   * the rxErrorHandler assignment, for example, would hand the factory null. No model or presenter
   * is built in this method; each is created on its first get().
   */
  private void initialize(final AppComponent appComponentParam, final HomePostView dynamicModuleParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // DoubleCheck memoizes. The first get() builds the DynamicModel from the three providers, and
    // every later call on this component returns that same object.
    this.dynamicModel =
        DoubleCheck.provider(
            DynamicModelFactory.create(repositoryManager, gson, application));

    // The raw cast only adapts the generic type; the provider is the same object at runtime.
    this.dynamicModule = (Provider) InstanceFactory.create(dynamicModuleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.cache = new CacheProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // The presenter is cached the same way. Two fragments injected through one component share one
    // DynamicPresenter, while a new component yields a new one. The first get() here also triggers
    // the first dynamicModel.get().
    this.dynamicPresenter =
        DoubleCheck.provider(
            DynamicPresenter_Factory.create(
                (javax.inject.Provider) dynamicModel,
                dynamicModule,
                rxErrorHandler,
                application,
                cache,
                (Provider) appManager));
  }

  private DynamicFragment injectDynamicFragmentMembers(DynamicFragment instance) {
    // This get() is what starts the lazy construction chain on the first injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, (DynamicPresenter) dynamicPresenter.get());
    return instance;
  }

  @Override
  public void injectDynamicFragment(DynamicFragment fragment) {
    injectDynamicFragmentMembers(fragment);
  }

  /**
   * Each AppComponent-backed provider calls its AppComponent method on every get() and keeps no
   * copy. The value is passed through Preconditions.checkNotNullWithMessage with the fixed
   * message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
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
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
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

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The setters may be called in any order and more than once; the last value wins.
   */
  private static final class Builder implements DynamicComponent.Builder {
    private HomePostView dynamicModule;

    private AppComponent appComponent;

    @Override
    public DynamicComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponentChecked(appComponent);
      return this;
    }

    @Override
    public DynamicComponent.Builder dynamicModule(HomePostView dynamicModule) {
      this.setDynamicModuleChecked(dynamicModule);
      return this;
    }

    @Override
    public DynamicComponent build() {
      // build() stops here if either field was never set, naming the missing type.
      Preconditions.checkSet(dynamicModule, HomePostView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerDynamicComponent(appComponent, dynamicModule);
    }


    /**
     * The null check runs when the value is set, so a null argument fails here rather than later
     * in build().
     */
    public Builder setAppComponentChecked(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = (AppComponent) appComponent;
      return this;
    }


    public Builder setDynamicModuleChecked(HomePostView dynamicModule) {
      Preconditions.checkNotNull(dynamicModule);
      this.dynamicModule = (HomePostView) dynamicModule;
      return this;
    }
  }
}
