/*
 * Builds the object graph for SelectedObjActivity. The Application, repository manager, Gson,
 * error handler, image loader and app manager are read from an AppComponent on each request. The
 * SelectedObjView is held as a fixed instance, while the model and the presenter are cached once
 * per component by DoubleCheck. A Builder collects the AppComponent and the view before build, and
 * the constructor wires all providers in initialize. inject gives the activity its presenter,
 * built on first use and reused afterwards.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.SelectedObjView;
import cn.com.miratix.ruyibao.mvp.model.SelectedObjModel;
import cn.com.miratix.ruyibao.mvp.model.SelectedObjModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SelectedObjPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SelectedObjPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SelectedObjActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectedObjComponentImpl implements SelectedObjComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<SelectedObjModel> selectedObjModelProvider;

  /**
   * Fixed provider for the view given to the builder; it reaches only the presenter factory.
   */
  private Provider<SelectedObjView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SelectedObjPresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * initialize must finish before inject, because inject reads presenterProvider.
   */
  private SelectedObjComponentImpl(AppComponent appComponentParam,
      SelectedObjView selectedObjModuleParam) {
    initialize(appComponentParam, selectedObjModuleParam);
  }

  public static SelectedObjComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, since each factory receives the field values
   * present at the call. A provider used before its assignment would reach the factory as null.
   * The unchecked suppression covers the raw cast of the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final SelectedObjView selectedObjModuleParam) {

    this.configProvider = new AppConfigProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // The model is cached per component and built from the repository manager, Gson and
    // Application wrappers.
    this.selectedObjModelProvider =
        DoubleCheck.provider(
            SelectedObjModelFactory.create(
                configProvider, gsonProvider, applicationProvider));

    this.moduleInstance = InstanceFactory.create(selectedObjModuleParam);

    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.cacheProvider = new CacheProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The presenter is cached too, so its six dependencies are resolved for only one presenter per
    // component.
    this.presenterProvider =
        DoubleCheck.provider(
            SelectedObjPresenter_Factory.create(
                (javax.inject.Provider) selectedObjModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  /**
   * Sets only the presenter field; repeated calls pass the same cached presenter.
   */
  private SelectedObjActivity injectSelectedObjActivity(
      SelectedObjActivity selectedObjActivity) {
    BaseActivity_MembersInjector.injectMPresenter(selectedObjActivity, presenterProvider.get());
    return selectedObjActivity;
  }

  @Override
  public void inject(SelectedObjActivity activity) {
    injectSelectedObjActivity(activity);
  }

  /**
   * setAppComponent, setSelectedObjModule and view all reach the plain setters, which pass each
   * value through checkNotNull.
   */
  private static final class Builder implements SelectedObjComponent.Builder {
    private SelectedObjView selectedObjModule;

    private AppComponent appComponent;

    @Override
    public SelectedObjComponent.Builder setAppComponent(AppComponent builder) {
      this.appComponent(builder);
      return this;
    }

    @Override
    public SelectedObjComponent.Builder setSelectedObjModule(SelectedObjView selectedObjModule) {
      this.selectedObjModule(selectedObjModule);
      return this;
    }

    /**
     * checkSet runs on both fields before construction; a reused builder produces a new component
     * each time.
     */
    @Override
    public SelectedObjComponent build() {
      Preconditions.checkSet(selectedObjModule, SelectedObjView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new SelectedObjComponentImpl(appComponent,selectedObjModule);
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder selectedObjModule(SelectedObjView module) {
      this.selectedObjModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Alias for selectedObjModule, so a view supplied under either name is stored in the same
     * field.
     */
    @Override
    public Builder view(SelectedObjView view) {
      return selectedObjModule(view);
    }
  }

  /**
   * Wrappers like this one read a single AppComponent accessor on every get and pass the result
   * through checkNotNullWithMessage, with no caching.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppConfigProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
