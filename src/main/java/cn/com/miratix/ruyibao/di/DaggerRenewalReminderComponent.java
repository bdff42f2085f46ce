/*
 * Wires the renewal reminder screen so that either a RenewalReminderActivity or a
 * RenewalReminderFragment can be injected from one component. The builder collects a
 * RenewalOrderView and the AppComponent, and initialize builds the providers once. Both inject
 * entry points draw the same cached presenter. The model and presenter are memoized with
 * DoubleCheck, while values from the AppComponent are looked up again on every get().
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalOrderView;
import cn.com.miratix.ruyibao.mvp.model.RenewalReminderModel;
import cn.com.miratix.ruyibao.mvp.model.RenewalReminderModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalReminderPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalReminderPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.RenewalReminderFragment;

import com.jess.arms.di.component.AppComponent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRenewalReminderComponent implements RenewalReminderComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheFactoryProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RenewalReminderModel> modelProvider;

  // The fixed view from the builder; every get() returns it, and the presenter factory takes it as
  // its view argument.
  private javax.inject.Provider<RenewalOrderView> renewalReminderModule;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> responseHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  // One presenter per component, shared by both inject paths: injecting an activity and then a
  // fragment through the same component hands both the same presenter object.
  private javax.inject.Provider<RenewalReminderPresenter> presenterProvider;

  private DaggerRenewalReminderComponent(AppComponent appComponentParam, RenewalOrderView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static RenewalReminderComponent.Builder builder() {
    return new RenewalReminderBuilderImpl();
  }

  // Every provider the presenter factory takes must be set before that factory is created, since
  // create captures the current field values; moving the presenter line up would leave it holding
  // null providers.
  private void initialize(final AppComponent appComponentParam, final RenewalOrderView moduleParam) {
    this.cacheFactoryProvider = new RenewalReminderCacheFactoryProvider(appComponentParam);
    this.gsonProvider = new RenewalReminderGsonProvider(appComponentParam);
    this.applicationProvider = new RenewalReminderApplicationProvider(appComponentParam);
    // Cached model built from the repository manager, Gson and Application providers; the
    // presenter receives this provider, so it shares the single model.
    this.modelProvider = dagger.internal.DoubleCheck.provider(RenewalReminderModelFactory.create(cacheFactoryProvider, gsonProvider, applicationProvider));
    this.renewalReminderModule = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new RenewalReminderErrorHandlerProvider(appComponentParam);
    this.responseHandlerProvider = new RenewalReminderResponseHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new RenewalReminderImageLoaderProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(RenewalReminderPresenter_Factory.create((javax.inject.Provider) modelProvider, renewalReminderModule, errorHandlerProvider, applicationProvider, responseHandlerProvider, imageLoaderProvider));
  }

  // Passes the presenter through BaseActivity_MembersInjector; the fragment path below uses
  // BaseFragment_MembersInjector instead, though both take the same presenterProvider.get().
  private RenewalReminderActivity injectActivityPresenter(RenewalReminderActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private RenewalReminderFragment injectFragmentPresenter(RenewalReminderFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Public entry for fragments; it only delegates, so all injection work stays in the private
  // helper.
  @Override
  public void injectRenewalReminderFragment(RenewalReminderFragment fragment) {
    injectFragmentPresenter(fragment);
  }

  @Override
  public void injectRenewalReminderActivity(RenewalReminderActivity activity) {
    injectActivityPresenter(activity);
  }

  // module and view write the same field, so whichever is called last decides the view: view(a)
  // followed by module(b) builds with b.
  private static final class RenewalReminderBuilderImpl implements RenewalReminderComponent.Builder {
    private RenewalOrderView renewalReminderModule;

    private AppComponent appComponent;

    @Override
    public RenewalReminderBuilderImpl module(RenewalOrderView renewalReminderModule) {
      this.renewalReminderModule = injection.support.Preconditions.checkNotNull(renewalReminderModule);
      return this;
    }

    /**
     * Delegates to module, so the value goes through the same checkNotNull call and lands in the
     * same field.
     */
    @Override
    public RenewalReminderBuilderImpl view(RenewalOrderView view) {
      return module(view);
    }

    @Override
    public RenewalReminderBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkSet is applied to the view and then to the AppComponent before construction. The
     * constructor only calls initialize and keeps neither argument in a field.
     */
    @Override
    public RenewalReminderComponent build() {
      injection.support.Preconditions.checkSet(renewalReminderModule, RenewalOrderView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerRenewalReminderComponent(appComponent, renewalReminderModule);
    }
  }

  // Forwards get() to AppComponent.repositoryManager() with a null check; like the other nested
  // providers here, it caches nothing.
  private static class RenewalReminderCacheFactoryProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RenewalReminderCacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    RenewalReminderGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    RenewalReminderApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RenewalReminderErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies AppComponent.imageLoader() to the presenter factory.
  private static class RenewalReminderResponseHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    RenewalReminderResponseHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies AppComponent.appManager(), the last argument to the presenter factory.
  private static class RenewalReminderImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    RenewalReminderImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
