/*
 * Wires one presenter provider for two targets, MyContactsActivity and ContactsFragment, from an
 * AppComponent and a RecommendView. The Builder collects both inputs, and build() passes them to
 * the private constructor, whose single initialize call assigns every Provider field.
 * Application-wide services come from the AppComponent through nested Provider classes that query
 * it on each get(). The model and the presenter are wrapped by ScopedLazyProvider.asProvider. Each
 * inject method calls presenter.get() and stores the result in the target's presenter field.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import cn.com.miratix.ruyibao.contract.RecommendView;
import cn.com.miratix.ruyibao.mvp.model.MyContactsModel;
import cn.com.miratix.ruyibao.mvp.model.MyContactsModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyContactsPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyContactsPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyContactsActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ContactsFragment;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import injection.support.ScopedLazyProvider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyContactsComponent implements MyContactsComponent {
  private Provider<Application> application;
  /**
   * The RecommendView given to the builder, wrapped so it can be handed to the presenter factory
   * as a Provider.
   */
  private Provider<RecommendView> module;
  private Provider<ImageLoader> imageLoader;
  private Provider<Gson> gson;
  private Provider<IRepositoryManager> repositoryManager;
  private Provider<MyContactsModel> myContactsModel;
  private Provider<RxErrorHandler> rxErrorHandler;
  private Provider<AppManager> appManager;
  /**
   * Shared by both inject paths; the activity and the fragment each call get() on this one field.
   */
  private Provider<MyContactsPresenter> presenter;

  private DaggerMyContactsComponent(AppComponent serviceFactory, RecommendView module) {
    initialize(serviceFactory, module);
  }

  public static MyContactsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the model needs the first three fields, and the
   * presenter needs the model, the view and the three later service providers. Any input field
   * assigned after the factory call that reads it would reach that factory as null.
   */
  private void initialize(AppComponent serviceFactory, RecommendView module) {

    this.repositoryManager =
        new RepositoryManagerProvider(serviceFactory);
    this.gson =
        new GsonProvider(serviceFactory);
    this.application =
        new ApplicationProvider(serviceFactory);
    // The model factory takes the repository manager, Gson and application providers.
    this.myContactsModel =
        ScopedLazyProvider.asProvider(
            MyContactsModelFactory.create(
                repositoryManager, gson, application));
    // InstanceFactory.create wraps the view so that each get() returns the instance passed to
    // build().
    this.module = InstanceFactory.create(module);
    this.rxErrorHandler =
        new RxErrorHandlerProvider(serviceFactory);
    this.imageLoader =
        new ImageLoaderProvider(serviceFactory);
    this.appManager =
        new AppManagerProvider(serviceFactory);
    // Six providers go to the presenter factory, in this order: model, view, error handler,
    // application, image loader, app manager. Gson reaches only the model.
    this.presenter =
        ScopedLazyProvider.asProvider(
            MyContactsPresenter_Factory.create(
                (Provider) myContactsModel,
                this.module,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
  }

  /**
   * Sets the fragment's presenter through BaseFragment_MembersInjector with its own
   * presenter.get() call. Whether that yields the same object the activity got depends on
   * ScopedLazyProvider.
   */
  private ContactsFragment injectContactsFragment(ContactsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Sets the activity's presenter through BaseActivity_MembersInjector; no other field is injected
   * here.
   */
  private MyContactsActivity injectMyContactsActivity(MyContactsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, presenter.get());
    return activity;
  }

  @Override
  public void inject(MyContactsActivity activity) {
    // Changes the activity in place and discards the returned reference.
    injectMyContactsActivity(activity);
  }

  @Override
  public void injectFragment(ContactsFragment fragment) {
    // Entry point for the fragment; it reads from the same provider fields as the activity path.
    injectContactsFragment(fragment);
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, calling it again on every get() and
   * keeping no earlier result.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent serviceFactory;

    RepositoryManagerProvider(AppComponent serviceFactory) {
      this.serviceFactory = serviceFactory;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager repositoryManager = serviceFactory.repositoryManager();
      // Preconditions.checkNotNullWithMessage sees the value before it is returned; its message
      // names a null return from a non-@Nullable component method.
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
   * Same pattern for the Application, fetched and checked on each get().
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
   * The interface methods recommendModule and serviceFactory forward to the public module and
   * appComponent methods, so every path stores into the same two fields.
   */
  private static final class Builder implements MyContactsComponent.Builder {
    private RecommendView module;

    private AppComponent serviceFactory;

    @Override
    public MyContactsComponent.Builder recommendModule(RecommendView module) {
      // Forwards to module, so the null check lives in one place.
      module(module);
      return this;
    }

    @Override
    public MyContactsComponent build() {
      // Refuses to construct until both inputs are present; the class argument identifies which
      // one is missing.
      Preconditions.checkSet(module, RecommendView.class);
      Preconditions.checkSet(serviceFactory, AppComponent.class);
      return new DaggerMyContactsComponent(serviceFactory, module);
    }

    @Override
    public MyContactsComponent.Builder serviceFactory(AppComponent serviceFactory) {
      // Forwards to appComponent, so the interface path gets the same null check.
      appComponent(serviceFactory);
      return this;
    }

    /**
     * Preconditions.checkNotNull runs at set time; a repeated call replaces the stored
     * AppComponent.
     */
    public Builder appComponent(AppComponent serviceFactory) {
      Preconditions.checkNotNull(serviceFactory);
      this.serviceFactory = serviceFactory;
      return this;
    }

    /**
     * Null-checks and stores the view; a repeated call replaces the earlier one.
     */
    public Builder module(RecommendView module) {
      Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }
  }
}
