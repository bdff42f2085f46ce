/*
 * Wires and performs the injection for PrivacyPolicyActivity from an AppComponent and an
 * EmptyView2. builder() gathers both, build() passes them to the constructor, and initialize()
 * builds the provider graph once. In that graph, adapter providers pull shared objects from
 * AppComponent, the model provider is made from three of them, and the presenter provider combines
 * the model, the view and four adapters. inject() sets only the presenter on the activity, so the
 * model and presenter are created on the first injection and reused after that.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.EmptyView2;
import cn.com.miratix.ruyibao.mvp.model.PrivacyPolicyModel;
import cn.com.miratix.ruyibao.mvp.model.PrivacyPolicyModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.PrivacyPolicyPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.PrivacyPolicyPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.PrivacyPolicyActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  /**
   * Read by both the model factory and the presenter factory.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * ImageLoader source, backed by CacheFactoryProvider.
   */
  private javax.inject.Provider<ImageLoader> cacheFactoryProvider;

  /**
   * AppManager source, backed by ImageLoaderProvider.
   */
  private javax.inject.Provider<AppManager> imageLoaderProvider;

  /**
   * IRepositoryManager source, backed by AppManagerProvider and used only by the model factory.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * The builder's view as a provider; every get() returns the one instance that was passed in.
   */
  private javax.inject.Provider<EmptyView2> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Wrapped in DoubleCheck, so one model exists per component however many times get() is called.
   */
  private javax.inject.Provider<PrivacyPolicyModel> presenterModelProvider;

  /**
   * Memoized the same way, so every inject() call on one component shares a single presenter.
   */
  private javax.inject.Provider<PrivacyPolicyPresenter> presenterProvider;

  /**
   * appComponent is not stored; after initialize() it lives on only inside the adapter providers.
   */
  private DaggerPrivacyPolicyComponent(AppComponent appComponent, EmptyView2 module) {
    initialize(appComponent, module);
  }

  public static PrivacyPolicyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The create() calls copy the provider fields they are handed at that moment, so the assignments
   * must run in this order. Placing a factory call above any of its inputs would feed it null.
   */
  private void initialize(final AppComponent appComponent, final EmptyView2 module) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterModelProvider =
        dagger.internal.DoubleCheck.provider(
            PrivacyPolicyModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory adapts the single view object to the Provider shape the presenter factory
    // takes.
    this.module = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The raw cast on presenterModelProvider is an unchecked conversion, covered by
    // SuppressWarnings on the class.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            PrivacyPolicyPresenter_Factory.create(
                (javax.inject.Provider) presenterModelProvider,
                this.module,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                imageLoaderProvider));
  }

  /**
   * Sets only the presenter, which is taken from presenterProvider.get() through
   * com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private PrivacyPolicyActivity injectActivity(PrivacyPolicyActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fills the activity in place; nothing is returned to the caller.
   */
  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectActivity(activity);
  }

  /**
   * appComponent and view must both be set before build(). Each setter hands its argument to
   * injection.support.Preconditions.checkNotNull first.
   */
  private static final class Builder implements PrivacyPolicyComponent.Builder {
    private AppComponent appComponent;

    private EmptyView2 view;

    /**
     * Repeated calls overwrite the field; only the value set last reaches build().
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(EmptyView2 view) {
      injection.support.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public PrivacyPolicyComponent build() {
      // The view is checked first, then appComponent, both before any part of the graph is built.
      injection.support.Preconditions.checkSet(view, EmptyView2.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerPrivacyPolicyComponent(appComponent, view);
    }
  }

  /**
   * This adapter and the five others hold only appComponent and call its accessor on every get(),
   * caching nothing themselves.
   */
  private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Backs cacheFactoryProvider, which only the presenter factory takes.
   */
  private static class CacheFactoryProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Used by the model factory only; this component injects no Gson into the activity.
   */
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
   * Only the presenter factory consumes this handler.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Backs imageLoaderProvider, the presenter factory's final argument.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
