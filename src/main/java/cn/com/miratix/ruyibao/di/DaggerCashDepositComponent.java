/*
 * Builds and holds the object graph for the cash deposit screen. A builder collects the screen's
 * view and the app-wide AppComponent, the private constructor wires every provider once in
 * initialize, and inject hands a CashDepositActivity its presenter. The model and presenter are
 * each wrapped in DoubleCheck, so one component creates at most one of each and reuses it. Values
 * drawn from the AppComponent are not cached here and are fetched again on every get(). build()
 * needs both inputs before any injection can happen.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.mvp.model.CashDepositModel;
import cn.com.miratix.ruyibao.mvp.model.CashDepositModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.CashDepositActivity;

import com.jess.arms.di.component.AppComponent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCashDepositComponent implements CashDepositComponent {
  // Supplies the IRepositoryManager from AppComponent.repositoryManager(); with gsonProvider and
  // applicationProvider it feeds the model factory.
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheFactoryProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<CashDepositModel> modelProvider;

  // Wraps the view passed to the builder, so every get() returns that same object; the presenter
  // factory receives it as its second argument.
  private javax.inject.Provider<CashDepositView> cashDepositModule;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  // Supplies the AppComponent's ImageLoader, which the presenter factory takes as its fifth
  // argument.
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> responseHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  // Cached presenter, created lazily: nothing is built until the first get(), and later calls
  // return that instance.
  private javax.inject.Provider<CashDepositPresenter> presenterProvider;

  // Private, so instances come only from the builder, which passes both arguments through checkSet
  // first.
  private DaggerCashDepositComponent(AppComponent appComponentParam, CashDepositView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static CashDepositComponent.Builder builder() {
    return new CashDepositBuilderImpl();
  }

  // Order matters here because each create call captures the provider fields as they stand at that
  // moment. modelProvider and every AppComponent provider must be assigned before the presenter
  // factory line; otherwise the factory would hold null providers and fail only at the first
  // injection.
  private void initialize(final AppComponent appComponentParam, final CashDepositView moduleParam) {
    this.cacheFactoryProvider = new CashDepositCacheFactoryProvider(appComponentParam);
    this.gsonProvider = new CashDepositGsonProvider(appComponentParam);
    this.applicationProvider = new CashDepositApplicationProvider(appComponentParam);
    // DoubleCheck memoizes the model: the first get() asks the factory, and later calls return
    // that instance, so everything in this component that draws on it shares one model.
    this.modelProvider = dagger.internal.DoubleCheck.provider(CashDepositModelFactory.create(cacheFactoryProvider, gsonProvider, applicationProvider));
    this.cashDepositModule = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new CashDepositErrorHandlerProvider(appComponentParam);
    this.responseHandlerProvider = new CashDepositResponseHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new CashDepositImageLoaderProvider(appComponentParam);
    this.presenterProvider = dagger.internal.DoubleCheck.provider(CashDepositPresenter_Factory.create((javax.inject.Provider) modelProvider, cashDepositModule, errorHandlerProvider, applicationProvider, responseHandlerProvider, imageLoaderProvider));
  }

  // Each call draws presenterProvider.get(). Because that provider is cached, injecting two
  // activities through one component gives both the same presenter, while a new component gives a
  // new one.
  private CashDepositActivity injectCashDepositActivity(CashDepositActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CashDepositActivity activity) {
    injectCashDepositActivity(activity);
  }

  // Setters return this so calls can chain, and a second call to the same setter replaces the
  // earlier value.
  private static final class CashDepositBuilderImpl implements CashDepositComponent.Builder {
    private CashDepositView cashDepositModule;

    private AppComponent appComponent;

    @Override
    public CashDepositBuilderImpl module(CashDepositView cashDepositModule) {
      this.cashDepositModule = injection.support.Preconditions.checkNotNull(cashDepositModule);
      return this;
    }

    @Override
    public CashDepositBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CashDepositComponent build() {
      // Both inputs are required: build passes each one to checkSet with its type before the
      // component is constructed.
      injection.support.Preconditions.checkSet(cashDepositModule, CashDepositView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerCashDepositComponent(appComponent, cashDepositModule);
    }
  }

  // Adapts AppComponent.repositoryManager() to a Provider and keeps no copy. Each get() calls the
  // AppComponent again and checks the result against null with the message shown; the classes that
  // follow repeat this shape for other accessors.
  private static class CashDepositCacheFactoryProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    CashDepositCacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    CashDepositGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    CashDepositApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    CashDepositErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositResponseHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    CashDepositResponseHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies AppComponent.appManager(), the last argument to the presenter factory.
  private static class CashDepositImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    CashDepositImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
