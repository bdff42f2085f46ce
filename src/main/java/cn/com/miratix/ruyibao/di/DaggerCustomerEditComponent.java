/*
 * Builds the objects CustomerEditActivity needs from an AppComponent and a CustomerEditView, then
 * sets the activity's presenter and city-data fields. A caller gets a Builder from builder() and
 * supplies both inputs, and build() hands them to the private constructor, which runs initialize
 * once to assign every Provider field. Shared services such as the repository manager, Gson, the
 * application, the error handler, the image loader and the app manager come from the AppComponent
 * through small nested Provider classes. The model, the two list providers and the presenter are
 * wrapped with ScopedLazyProvider.asProvider, and inject reads them only after initialize has run.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.CustomerEditView;
import cn.com.miratix.ruyibao.di.factory.AddCustomerListFactory;
import cn.com.miratix.ruyibao.di.factory.CityDataListFactory;
import cn.com.miratix.ruyibao.mvp.model.CustomerEditModel;
import cn.com.miratix.ruyibao.mvp.model.CustomerEditModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.AddCustomerInfo;
import cn.com.miratix.ruyibao.mvp.presenter.CustomerEditPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CustomerEditPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerEditActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerEditActivityInjector;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import injection.support.ScopedLazyProvider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCustomerEditComponent implements CustomerEditComponent {
  private Provider<Application> application;
  /**
   * Holds the CustomerEditView given to the builder, wrapped so the presenter factory can take it
   * like any other Provider input.
   */
  private Provider<CustomerEditView> module;
  private Provider<ImageLoader> imageLoader;
  private Provider<Gson> gson;
  private Provider<IRepositoryManager> repositoryManager;
  private Provider<CustomerEditModel> customerEditModel;
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<AppManager> appManager;
  /**
   * Both list providers come from factories that take no inputs, so they depend on nothing else in
   * this class.
   */
  private Provider<List<AddCustomerInfo>> addCustomerInfoList;
  /**
   * Read twice: once as a presenter input, and once directly by injectActivity to set the
   * activity's city data.
   */
  private Provider<List<CustomCityData>> customCityDataList;
  /**
   * Assigned last in initialize because its factory takes nearly every other field as an input.
   */
  private Provider<CustomerEditPresenter> presenter;

  private DaggerCustomerEditComponent(AppComponent serviceFactory, CustomerEditView module) {
    initialize(serviceFactory, module);
  }

  public static CustomerEditComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order, because each factory call reads the provider fields at
   * the moment it runs. A field used as an input must already be set; moving the presenter
   * assignment above appManager would hand its factory a null provider.
   */
  private void initialize(AppComponent serviceFactory, CustomerEditView module) {

    // The three providers the model factory needs are created first.
    this.repositoryManager =
        new RepositoryManagerProvider(serviceFactory);
    this.gson =
        new GsonProvider(serviceFactory);
    this.application =
        new ApplicationProvider(serviceFactory);
    // The model is built from the repository manager, Gson and application providers, and the
    // factory result is wrapped by ScopedLazyProvider.asProvider.
    this.customerEditModel =
        ScopedLazyProvider.asProvider(
            CustomerEditModelFactory.create(
                repositoryManager, gson, application));
    // InstanceFactory.create wraps the supplied view so that every get() returns that same
    // instance.
    this.module = InstanceFactory.create(module);
    // These three AppComponent-backed providers are set before the presenter, which takes all of
    // them.
    this.rxErrorHandler =
        new RxErrorHandlerProvider(serviceFactory);
    this.imageLoader =
        new ImageLoaderProvider(serviceFactory);
    this.appManager =
        new AppManagerProvider(serviceFactory);
    this.addCustomerInfoList =
        ScopedLazyProvider.asProvider(
            AddCustomerListFactory.create());
    this.customCityDataList =
        ScopedLazyProvider.asProvider(
            CityDataListFactory.create());
    // Passes nine providers in the order CustomerEditPresenter_Factory.create takes them: model,
    // view, error handler, application, image loader, app manager, Gson, then the customer-info
    // list and the city list.
    this.presenter =
        ScopedLazyProvider.asProvider(
            CustomerEditPresenter_Factory.create(
                (javax.inject.Provider) customerEditModel,
                this.module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager,
                gson,
                addCustomerInfoList,
                customCityDataList));
  }

  /**
   * Sets the presenter first and then the city data, calling get() on each provider at injection
   * time rather than during initialize.
   */
  private CustomerEditActivity injectActivity(CustomerEditActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    // The activity also receives the city list directly, from the same customCityDataList provider
    // the presenter was given.
    CustomerEditActivityInjector.injectCityData(activity, customCityDataList.get());
    return activity;
  }

  @Override
  public void inject(CustomerEditActivity activity) {
    // The activity is changed in place, and the reference returned by injectActivity is dropped.
    injectActivity(activity);
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. get() calls the AppComponent again each
   * time and keeps no earlier result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent serviceFactory;

    RepositoryManagerProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = serviceFactory.repositoryManager();
      // The value passes through Preconditions.checkNotNullWithMessage before it is returned; that
      // check's message names a null return from a non-@Nullable component method.
      Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }

  /**
   * Same pattern for Gson: one AppComponent call per get(), checked before it is returned.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent serviceFactory;

    GsonProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public Gson get() {
      Gson gson = serviceFactory.gson();
      Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Same pattern for the Application: each get() asks the AppComponent and checks the result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent serviceFactory;

    ApplicationProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public Application get() {
      Application application = serviceFactory.application();
      Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Same pattern for the RxErrorHandler, fetched from the AppComponent on each get().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent serviceFactory;

    RxErrorHandlerProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = serviceFactory.rxErrorHandler();
      Preconditions.checkNotNullWithMessage(rxErrorHandler, "Cannot return null from a non-@Nullable component method");
      return rxErrorHandler;
    }
  }

  /**
   * Same pattern for the ImageLoader, fetched from the AppComponent on each get().
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent serviceFactory;

    ImageLoaderProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = serviceFactory.imageLoader();
      Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Same pattern for the AppManager, fetched from the AppComponent on each get().
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent serviceFactory;

    AppManagerProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public AppManager get() {
      AppManager appManager = serviceFactory.appManager();
      Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Collects the view and the AppComponent through either the interface methods or the public set
   * methods, which write the same two fields. A later call replaces an earlier value.
   */
  private static final class Builder implements CustomerEditComponent.Builder {
    private CustomerEditView module;

    private AppComponent serviceFactory;

    @Override
    public CustomerEditComponent build() {
      // Both inputs are checked before construction, so initialize never sees an unset field; the
      // class passed to each check identifies which input is missing.
      Preconditions.checkSet(module, CustomerEditView.class);
      Preconditions.checkSet(serviceFactory, AppComponent.class);
      return new DaggerCustomerEditComponent(serviceFactory, module);
    }

    @Override
    public CustomerEditComponent.Builder appComponent(AppComponent serviceFactory) {
      // Delegates to setAppComponent so both ways of setting the field apply the same null check.
      setAppComponent(serviceFactory);
      return this;
    }

    @Override
    public CustomerEditComponent.Builder module(CustomerEditView module) {
      setModule(module);
      return this;
    }

    /**
     * Calls Preconditions.checkNotNull when the value is set, before build() is ever reached, and
     * returns this for chaining.
     */
    public Builder setAppComponent(AppComponent serviceFactory) {
      Preconditions.checkNotNull(serviceFactory);
      this.serviceFactory = serviceFactory;
      return this;
    }

    /**
     * Calls Preconditions.checkNotNull on the view at set time, then stores it for build().
     */
    public Builder setModule(CustomerEditView module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
