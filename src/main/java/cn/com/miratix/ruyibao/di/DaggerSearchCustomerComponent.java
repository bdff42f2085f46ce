/*
 * Builds the presenter for SearchCustomerActivity from an AppComponent and a CustomerView and sets
 * it on the activity. A Builder collects both inputs, and build() passes them to the private
 * constructor, which calls initialize once to assign all Provider fields. Services such as the
 * repository manager, Gson and the error handler come from the AppComponent through nested
 * Provider classes queried on each get(). The model and the presenter are wrapped by
 * ScopedLazyProvider.asProvider, and injectSearchCustomerActivity reads the presenter only after
 * construction has completed.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.CustomerView;
import cn.com.miratix.ruyibao.mvp.model.SearchCustomerModel;
import cn.com.miratix.ruyibao.mvp.model.SearchCustomerModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SearchCustomerPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SearchCustomerPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchCustomerActivity;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import injection.support.ScopedLazyProvider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchCustomerComponent implements SearchCustomerComponent {
  private Provider<Application> application;
  /**
   * The CustomerView passed to the builder, held as a Provider so it can be a presenter input.
   */
  private Provider<CustomerView> module;
  private Provider<ImageLoader> imageLoader;
  private Provider<Gson> gson;
  private Provider<IRepositoryManager> repositoryManager;
  private Provider<SearchCustomerModel> searchCustomerModel;
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<AppManager> appManager;
  /**
   * Assigned last, because its factory consumes the model, view and three service providers.
   */
  private Provider<SearchCustomerPresenter> presenter;

  private DaggerSearchCustomerComponent(AppComponent serviceFactory, CustomerView module) {
    initialize(serviceFactory, module);
  }

  public static SearchCustomerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call reads the provider fields at the moment it runs, so every input is assigned
   * before the line that uses it. Reordering so the presenter comes first would pass null
   * providers into its factory.
   */
  private void initialize(AppComponent serviceFactory, CustomerView module) {

    this.repositoryManager =
        new RepositoryManagerProvider(serviceFactory);
    // The model's three inputs are created before the model itself.
    this.gson =
        new GsonProvider(serviceFactory);
    this.application =
        new ApplicationProvider(serviceFactory);
    // The model factory takes the repository manager, Gson and application providers, and the
    // result is wrapped by ScopedLazyProvider.asProvider.
    this.searchCustomerModel =
        ScopedLazyProvider.asProvider(
            SearchCustomerModelFactory.create(
                repositoryManager, gson, application));
    // InstanceFactory.create wraps the view so that every get() returns the same supplied
    // instance.
    this.module = InstanceFactory.create(module);
    this.rxErrorHandler =
        new RxErrorHandlerProvider(serviceFactory);
    this.imageLoader =
        new ImageLoaderProvider(serviceFactory);
    this.appManager =
        new AppManagerProvider(serviceFactory);
    // The presenter factory receives model, view, error handler, application, image loader and app
    // manager, in that order.
    this.presenter =
        ScopedLazyProvider.asProvider(
            SearchCustomerPresenter_Factory.create(
                (javax.inject.Provider) searchCustomerModel,
                this.module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Calls presenter.get() at injection time and stores the result through
   * BaseActivity_MembersInjector.
   */
  private SearchCustomerActivity injectActivity(SearchCustomerActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    return activity;
  }

  @Override
  public void injectSearchCustomerActivity(SearchCustomerActivity activity) {
    // Public entry point; it changes the activity in place and discards the returned reference.
    injectActivity(activity);
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; each get() repeats the call and keeps
   * no earlier result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent serviceFactory;

    RepositoryManagerProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = serviceFactory.repositoryManager();
      // The value goes through Preconditions.checkNotNullWithMessage before it is returned; the
      // message names a null return from a non-@Nullable component method.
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
   * Same pattern for the Application from the AppComponent.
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
   * Same pattern for the RxErrorHandler from the AppComponent.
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
   * Same pattern for the ImageLoader from the AppComponent.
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
   * Same pattern for the AppManager from the AppComponent.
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
   * searchCustomerModule and serviceFactory forward to the public module and appComponent methods,
   * so both ways of setting a value share one null check and one field.
   */
  private static final class Builder implements SearchCustomerComponent.Builder {
    private CustomerView module;

    private AppComponent serviceFactory;

    @Override
    public SearchCustomerComponent.Builder searchCustomerModule(CustomerView module) {
      // Forwards to module rather than assigning directly, so the null check is applied.
      module(module);
      return this;
    }

    @Override
    public SearchCustomerComponent build() {
      // Both inputs must be set before construction; the class argument names which one is absent.
      Preconditions.checkSet(module, CustomerView.class);
      Preconditions.checkSet(serviceFactory, AppComponent.class);
      return new DaggerSearchCustomerComponent(serviceFactory, module);
    }

    public SearchCustomerComponent.Builder serviceFactory(
        AppComponent serviceFactory) {
      // Forwards to appComponent and returns this, typed as the interface Builder.
      appComponent(serviceFactory);
      return this;
    }

    /**
     * Preconditions.checkNotNull runs at set time; a later call overwrites the stored
     * AppComponent.
     */
    public Builder appComponent(AppComponent serviceFactory) {
      Preconditions.checkNotNull(serviceFactory);
      this.serviceFactory = serviceFactory;
      return this;
    }

    /**
     * Null-checks and stores the view for build(); a repeated call replaces the earlier value.
     */
    public Builder module(CustomerView module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
