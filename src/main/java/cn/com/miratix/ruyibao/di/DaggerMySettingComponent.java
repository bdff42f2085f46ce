/*
 * Wires up presenters for five settings-related activities: password change, phone change, the
 * settings screen, push messages and third-party authorization. All five share one model type and
 * one presenter type. A builder collects an AppComponent and a PushSettingView, initialize chains
 * providers once, and each inject method hands the presenter to its activity. The model and
 * presenter are cached with DoubleCheck per component instance, while services from the
 * AppComponent are fetched fresh on each get() through nested provider classes.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.PushSettingView;
import cn.com.miratix.ruyibao.mvp.model.MySettingModel;
import cn.com.miratix.ruyibao.mvp.model.MySettingModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MySettingPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePassWordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MySettingActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PushMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ThreeAuthorizationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMySettingComponent implements AccountComponent {
  /**
   * Cached by DoubleCheck, so one model serves every presenter request on this component.
   */
  private Provider<MySettingModel> model;

  /**
   * Holds the PushSettingView given to the builder; each get() returns that same object.
   */
  private Provider<PushSettingView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<Application> application;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached per component. For example, if MySettingActivity and then PushMsgActivity are injected
   * through the same component, the second get() returns the presenter created for the first, so
   * both activities hold one shared presenter.
   */
  private Provider<MySettingPresenter> presenter;

  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private DaggerMySettingComponent(
      AppComponent appComponentParam, PushSettingView mySettingModuleParam) {

    initialize(appComponentParam, mySettingModuleParam);
  }

  /**
   * Each builder's build() makes a separate component with its own cached model and presenter.
   */
  public static Builder builder() {
    return new MySettingComponentBuilderImpl();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory keeps the
   * field values it receives at creation. A provider assigned later would reach the factory as
   * null.
   */
  private void initialize(
      final AppComponent appComponentParam, final PushSettingView mySettingModuleParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // The first get() builds the model from the repository manager, Gson and Application
    // providers, and later calls reuse it.
    this.model =
        DoubleCheck.provider(
            MySettingModelFactory.create(repositoryManager, gson, application));

    this.module = InstanceFactory.create(mySettingModuleParam);

    // Not cached, so every get() calls back into the AppComponent.
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);

    this.imageLoader = new ImageLoaderProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // The presenter is wrapped last because it depends on every provider above.
    this.presenter =
        DoubleCheck.provider(
            MySettingPresenter_Factory.create(
                (javax.inject.Provider) model, module, errorHandler, application, imageLoader, appManager));
  }

  /**
   * Each of the five private injectors does the same thing: it fetches the cached presenter and
   * hands it to BaseActivity_MembersInjector.injectMPresenter. The first one called builds the
   * presenter, and the rest reuse it.
   */
  private ChangePassWordActivity injectChangePassWordActivity(ChangePassWordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private ChangePhoneActivity injectChangePhoneActivity(ChangePhoneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private MySettingActivity injectMySettingActivity(MySettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private PushMsgActivity injectPushMsgActivity(PushMsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private ThreeAuthorizationActivity injectThreeAuthorizationActivity(
      ThreeAuthorizationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Each public inject method delegates to the private injector for its activity type and discards
   * the returned instance.
   */
  @Override
  public void injectPushMsg(PushMsgActivity activity) {
    injectPushMsgActivity(activity);
  }

  @Override
  public void injectThreeAuthorization(ThreeAuthorizationActivity activity) {
    injectThreeAuthorizationActivity(activity);
  }

  @Override
  public void injectChangePhone(ChangePhoneActivity activity) {
    injectChangePhoneActivity(activity);
  }

  @Override
  public void injectChangePassWord(ChangePassWordActivity activity) {
    injectChangePassWordActivity(activity);
  }

  @Override
  public void injectMySetting(MySettingActivity activity) {
    injectMySettingActivity(activity);
  }

  /**
   * The builder keeps the last values passed to its setters until build() is called. Repeating a
   * setter replaces the earlier value.
   */
  private static final class MySettingComponentBuilderImpl implements Builder {
    private PushSettingView mySettingModule;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public Builder module(PushSettingView mySettingModuleParam) {
      setMySettingModule(mySettingModuleParam);
      return this;
    }

    /**
     * Runs checkSet on both fields before constructing, so the component never starts initialize
     * from a builder that skipped a setter.
     */
    @Override
    public AccountComponent build() {
      Preconditions.checkSet(mySettingModule, PushSettingView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerMySettingComponent(appComponent, mySettingModule);
    }

    /**
     * The argument goes through checkNotNull before being stored.
     */
    public MySettingComponentBuilderImpl setAppComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    public MySettingComponentBuilderImpl setMySettingModule(
        PushSettingView mySettingModuleParam) {
      this.mySettingModule = Preconditions.checkNotNull(mySettingModuleParam);
      return this;
    }
  }

  /**
   * Bridges AppComponent.appManager() to a Provider. The five classes after it do the same for the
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
      // The check runs on every get(), so a null from the AppComponent appears only when a
      // presenter is first built, not when build() runs.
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
