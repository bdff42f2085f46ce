/*
 * Builds the object graph for MyIncomeActivity. App-wide services come from an AppComponent
 * through wrapper providers that do not cache, and the MyIncomeView is held as a fixed instance.
 * The model and the presenter are each cached once per component by DoubleCheck. The Builder must
 * be given both inputs, after which build constructs the component and initialize wires every
 * provider. inject sets only the activity's presenter, so the first inject builds it and later
 * injections reuse it.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.MyIncomeView;
import cn.com.miratix.ruyibao.mvp.model.MyIncomeModel;
import cn.com.miratix.ruyibao.mvp.model.MyIncomeModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyIncomePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyIncomePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyIncomeComponentImpl implements MyIncomeComponent {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<MyIncomeModel> myIncomeModelProvider;

  /**
   * Always returns the view passed to the builder; only the presenter factory receives it.
   */
  private Provider<MyIncomeView> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyIncomePresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * All providers are assigned before the constructor returns; inject depends on presenterProvider
   * being set.
   */
  private MyIncomeComponentImpl(AppComponent appComponentParam,
      MyIncomeView myIncomeModuleParam) {
    initialize(appComponentParam, myIncomeModuleParam);
  }

  public static MyIncomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields as they stand when it is called, so the wrappers and
   * the model provider are assigned before the presenter line that passes them on. The unchecked
   * suppression covers the raw cast of the model provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final MyIncomeView myIncomeModuleParam) {

    this.configProvider = new AppConfigProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck keeps one model per component; it is built from the repository manager, Gson and
    // Application providers.
    this.myIncomeModelProvider =
        DoubleCheck.provider(
            MyIncomeModelFactory.create(
                configProvider, gsonProvider, applicationProvider));

    this.moduleInstance = InstanceFactory.create(myIncomeModuleParam);

    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.cacheProvider = new CacheProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The presenter takes six providers: the cached model, the fixed view and four uncached
    // AppComponent wrappers.
    this.presenterProvider =
        DoubleCheck.provider(
            MyIncomePresenter_Factory.create(
                (javax.inject.Provider) myIncomeModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider));
  }

  /**
   * Only the presenter is injected here; presenterProvider.get returns the same cached presenter
   * on every call.
   */
  private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity myIncomeActivity) {
    BaseActivity_MembersInjector.injectMPresenter(myIncomeActivity, presenterProvider.get());
    return myIncomeActivity;
  }

  @Override
  public void inject(MyIncomeActivity activity) {
    injectMyIncomeActivity(activity);
  }

  /**
   * setAppComponent, setMyIncomeModule and module all delegate to the plain setters, so every path
   * stores its value through checkNotNull.
   */
  private static final class Builder implements MyIncomeComponent.Builder {
    private MyIncomeView myIncomeModule;

    private AppComponent appComponent;

    @Override
    public MyIncomeComponent.Builder setAppComponent(AppComponent builder) {
      this.appComponent(builder);
      return this;
    }

    @Override
    public MyIncomeComponent.Builder setMyIncomeModule(MyIncomeView myIncomeModule) {
      this.myIncomeModule(myIncomeModule);
      return this;
    }

    /**
     * Both fields go through checkSet before the component is created; each build call makes a new
     * component with its own cached model and presenter.
     */
    @Override
    public MyIncomeComponent build() {
      Preconditions.checkSet(myIncomeModule, MyIncomeView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new MyIncomeComponentImpl(appComponent,myIncomeModule);
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder myIncomeModule(MyIncomeView module) {
      this.myIncomeModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Alias that stores the view exactly as myIncomeModule does.
     */
    @Override
    public Builder module(MyIncomeView module) {
      return myIncomeModule(module);
    }
  }

  /**
   * Each get reads application from the AppComponent and passes it through
   * checkNotNullWithMessage; the five providers below follow the same pattern for their own
   * accessors.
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
