/*
 * Builds the object graph for CustomerManagerActivity. App-wide services are read from an
 * AppComponent, and the CustomerView2 is held as a fixed instance. Screen-level objects (model,
 * customer list, string list, adapter, dialog and presenter) are each created at most once per
 * component through DoubleCheck. The Builder needs both inputs before build, and the constructor
 * then wires every provider in initialize. inject fills the activity from the same cached
 * providers that feed the presenter factory, so the activity and the presenter can share
 * instances.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.CustomerView2;
import cn.com.miratix.ruyibao.di.factory.CommonDialogFactory2;
import cn.com.miratix.ruyibao.di.factory.CustomerAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.CustomerListFactory2;
import cn.com.miratix.ruyibao.di.factory.StringListFactory2;
import cn.com.miratix.ruyibao.mvp.model.CustomerManagerModel;
import cn.com.miratix.ruyibao.mvp.model.CustomerManagerModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.CustomerManagerPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CustomerManagerPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerManagerActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerManagerActivityInjector;
import cn.com.miratix.ruyibao.mvp.ui.adapter.CustomerInfoAdapter;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerManagerComponentImpl implements ActivityComponent2 {
  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> configProvider;

  private Provider<CustomerManagerModel> customerManagerModelProvider;

  /**
   * Always returns the CustomerView2 given to the builder; the adapter, dialog and presenter
   * factories all receive this provider.
   */
  private Provider<CustomerView2> moduleInstance;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> cacheProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CustomerManagerPresenter> presenterProvider;

  private Provider<Gson> gsonProvider;

  /**
   * One ArrayList per component, since every get returns the same instance. It goes to the
   * activity and is the only list the adapter and presenter factories can obtain.
   */
  private Provider<ArrayList<CustomerResponseDto>> customerListProvider;

  private Provider<CustomerInfoAdapter> adapterProvider;

  private Provider<List<String>> stringListProvider;

  private Provider<CommonDialog> dialogProvider;

  private CustomerManagerComponentImpl(AppComponent appComponentParam,
      CustomerView2 customerManagerModuleParam) {
    // The component can be used only after initialize has assigned every provider field. The
    // DoubleCheck wrappers put off building each cached object until its first get.
    initialize(appComponentParam, customerManagerModuleParam);
  }

  public static ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they stand at the call. A provider
   * must therefore be assigned before any line that passes it on; moving the adapter line above
   * the customer-list line would hand CustomerAdapterFactory a null. The unchecked suppression
   * covers the raw Provider cast in the presenter call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final CustomerView2 customerManagerModuleParam) {

    // This wrapper and the other AppComponent wrappers do not cache; each get asks the
    // AppComponent again and checks the result.
    this.configProvider = new AppConfigProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck memoizes the model, so every get after the first returns the same instance for
    // this component.
    this.customerManagerModelProvider =
        DoubleCheck.provider(
            CustomerManagerModelFactory.create(
                configProvider, gsonProvider, applicationProvider));

    this.moduleInstance = InstanceFactory.create(customerManagerModuleParam);

    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.cacheProvider = new CacheProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    this.customerListProvider =
        DoubleCheck.provider(CustomerListFactory2.create());

    this.stringListProvider =
        DoubleCheck.provider(StringListFactory2.create());

    // The adapter factory receives the cached list provider and the view. Because DoubleCheck
    // wraps it, the activity and the presenter factory draw on one adapter.
    this.adapterProvider =
        DoubleCheck.provider(
            CustomerAdapterFactory.create(
                customerListProvider, moduleInstance));

    // The dialog depends only on the view and is cached; the presenter factory receives it, but
    // the activity is never given it.
    this.dialogProvider =
        DoubleCheck.provider(
            CommonDialogFactory2.create(moduleInstance));

    // Built last because it takes all ten providers assigned above.
    this.presenterProvider =
        DoubleCheck.provider(
            CustomerManagerPresenter_Factory.create(
                (javax.inject.Provider) customerManagerModelProvider,
                moduleInstance,
                errorHandlerProvider,
                applicationProvider,
                cacheProvider,
                appManagerProvider,
                customerListProvider,
                stringListProvider,
                adapterProvider,
                    dialogProvider));
  }

  /**
   * The first presenterProvider.get constructs the presenter, and later calls reuse it. The
   * adapter, string list and customer list come from the same providers the presenter factory was
   * given, so any of them it obtained is the identical object set on the activity.
   */
  private CustomerManagerActivity injectCustomerManagerActivity(
      CustomerManagerActivity customerManagerActivity) {
    BaseActivity_MembersInjector.injectMPresenter(customerManagerActivity, presenterProvider.get());
    CustomerManagerActivityInjector.injectAdapter(customerManagerActivity, adapterProvider.get());
    CustomerManagerActivityInjector.injectStringList(customerManagerActivity, stringListProvider.get());
    CustomerManagerActivityInjector.injectCustomers(customerManagerActivity, customerListProvider.get());
    return customerManagerActivity;
  }

  /**
   * Calling inject again reinjects the same cached objects rather than new ones.
   */
  @Override
  public void inject(CustomerManagerActivity activity) {
    injectCustomerManagerActivity(activity);
  }

  /**
   * The set methods delegate to the plain setters, which pass each value through checkNotNull
   * before storing it.
   */
  private static final class Builder implements ActivityComponent2.ComponentBuilder {
    private CustomerView2 customerManagerModule;

    private AppComponent appComponent;

    @Override
    public ActivityComponent2.ComponentBuilder setAppComponent(AppComponent builder) {
      this.appComponent(builder);
      return this;
    }

    @Override
    public ActivityComponent2.ComponentBuilder setCustomerManagerModule(CustomerView2 customerManagerModule) {
      this.customerManagerModule(customerManagerModule);
      return this;
    }

    /**
     * Both fields go through checkSet before construction. The builder keeps its fields, so each
     * further build makes a separate component with its own cached instances.
     */
    @Override
    public ActivityComponent2 build() {
      Preconditions.checkSet(customerManagerModule, CustomerView2.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new CustomerManagerComponentImpl(appComponent,customerManagerModule);
    }

    public Builder appComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder customerManagerModule(CustomerView2 module) {
      this.customerManagerModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Reads the Application from the AppComponent on every get, through checkNotNullWithMessage;
   * each nested provider below repeats this for one AppComponent accessor.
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
