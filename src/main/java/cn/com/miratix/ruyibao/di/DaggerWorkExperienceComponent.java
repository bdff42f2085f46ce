/*
 * Wires and performs the injection for WorkExperienceActivity from an AppComponent and a
 * ProfileFormView. The Builder collects both, and build() hands them to a private constructor
 * whose initialize() assembles providers once. Adapter providers draw shared objects from
 * AppComponent, a memoized model provider is built from three of them, and a memoized presenter
 * provider takes the model, the view and four adapters. inject() places only the presenter on the
 * activity, so repeated injections through one component reuse a single model and presenter.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ProfileFormView;
import cn.com.miratix.ruyibao.mvp.model.WorkExperienceModel;
import cn.com.miratix.ruyibao.mvp.model.WorkExperienceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.WorkExperiencePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.WorkExperiencePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.WorkExperienceActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerWorkExperienceComponent implements WorkExperienceComponent {
  /**
   * Used by both the model factory and the presenter factory.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Delivers appComponent.imageLoader() through CacheFactoryProvider.
   */
  private javax.inject.Provider<ImageLoader> cacheFactoryProvider;

  /**
   * Delivers appComponent.appManager() through ImageLoaderProvider.
   */
  private javax.inject.Provider<AppManager> imageLoaderProvider;

  /**
   * Delivers appComponent.repositoryManager() through AppManagerProvider; only the model factory
   * reads it.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Wraps the builder's view; every get() returns that exact object.
   */
  private javax.inject.Provider<ProfileFormView> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * DoubleCheck makes the first get() create the model and every later get() on this component
   * return the same one.
   */
  private javax.inject.Provider<WorkExperienceModel> presenterModelProvider;

  /**
   * Memoized likewise, so all activities injected through this component would hold one presenter.
   */
  private javax.inject.Provider<WorkExperiencePresenter> presenterProvider;

  /**
   * appComponent is not kept as a field; only the adapter providers built in initialize() retain
   * it.
   */
  private DaggerWorkExperienceComponent(AppComponent appComponent, ProfileFormView module) {
    initialize(appComponent, module);
  }

  public static WorkExperienceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields as they stand when it runs, so inputs are assigned
   * before the factories that use them. Reordering so that a factory precedes an input would give
   * it a null provider.
   */
  private void initialize(final AppComponent appComponent, final ProfileFormView module) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterModelProvider =
        dagger.internal.DoubleCheck.provider(
            WorkExperienceModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Adapts the single view object into a Provider so the presenter factory can accept it like
    // its other inputs.
    this.module = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The raw Provider cast on presenterModelProvider is an unchecked conversion, which the
    // class's SuppressWarnings covers.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            WorkExperiencePresenter_Factory.create(
                (javax.inject.Provider) presenterModelProvider,
                this.module,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                imageLoaderProvider));
  }

  /**
   * Sets only the presenter, through com.jess.arms.base.BaseActivity_MembersInjector.a.
   */
  private WorkExperienceActivity injectActivity(WorkExperienceActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Works on the caller's activity in place; there is no return value.
   */
  @Override
  public void inject(WorkExperienceActivity activity) {
    injectActivity(activity);
  }

  /**
   * appComponent and view must both be set before build(). Each setter hands its argument to
   * injection.support.Preconditions.checkNotNull before storing it.
   */
  private static final class Builder implements WorkExperienceComponent.Builder {
    private AppComponent appComponent;

    private ProfileFormView view;

    /**
     * Calling it again overwrites the stored value, so the latest call is what build() sees.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(ProfileFormView view) {
      injection.support.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public WorkExperienceComponent build() {
      // view is checked before appComponent, and both checks finish before the component is
      // constructed.
      injection.support.Preconditions.checkSet(view, ProfileFormView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerWorkExperienceComponent(appComponent, view);
    }
  }

  /**
   * This provider and the ones below it keep only appComponent. Each get() calls it anew and
   * checks the result with injection.support.Preconditions.checkNotNullWithMessage before returning.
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
   * Provides the ImageLoader input of the presenter factory.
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
   * Consumed only by the model factory; no Gson is injected into the activity here.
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

  /**
   * Passed to both the model factory and the presenter factory.
   */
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
   * The presenter factory is its only consumer.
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
   * Provides the presenter factory's final argument.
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
