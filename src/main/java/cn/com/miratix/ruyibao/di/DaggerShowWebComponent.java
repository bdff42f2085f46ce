/*
 * Assembles the dependencies for ShowWebActivity and PDFActivity from an AppComponent and a
 * PermissionView. initialize links lazy providers: AppComponent services such as OkHttpClient,
 * IWXAPI and Gson come through adapter classes, while the model, loading dialog, presenter and
 * RxPermissions are memoized with DoubleCheck. Both activities receive the same cached
 * ShowWebPresenter from one component instance; ShowWebActivity also gets an RxPermissions built
 * from the view. The Builder must be given both values before build().
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.di.factory.FragmentRxPermissionsFactory;
import cn.com.miratix.ruyibao.di.factory.LoadingDialogFactory;
import cn.com.miratix.ruyibao.mvp.model.ShowWebModel;
import cn.com.miratix.ruyibao.mvp.model.ShowWebModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ShowWebPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebMembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

public final class DaggerShowWebComponent implements WebComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Shared by the model and the presenter factories; each get() reads AppComponent.okHttpClient()
   * again.
   */
  private Provider<OkHttpClient> okHttpClient;

  private Provider<ShowWebModel> showWebModel;

  /**
   * Returns the PermissionView given to the builder. The loading dialog and RxPermissions are both
   * derived from it.
   */
  private Provider<PermissionView> showWebModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  private Provider<IWXAPI> wxApi;

  /**
   * Cached per component, so the presenter sees one LoadingDialog for this component's lifetime.
   */
  private Provider<LoadingDialog> loadingDialog;

  private Provider<ShowWebPresenter> showWebPresenter;

  private Provider<RxPermissions> rxPermissions;

  /**
   * Private; only Builder.build() calls it, after checking that both values are set.
   */
  private DaggerShowWebComponent(AppComponent appComponentParam, PermissionView viewParam) {

    this.initialize(appComponentParam, viewParam);
  }

  public static WebComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows the dependencies: showWebModule must be set before the loading
   * dialog, presenter and RxPermissions factories receive it, and okHttpClient before the model. A
   * factory called earlier would receive a null field.
   */
  private void initialize(final AppComponent appComponentParam, final PermissionView viewParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    this.okHttpClient = new OkHttpClientProvider(appComponentParam);

    // DoubleCheck memoizes: the first get() builds the ShowWebModel, and later calls return the
    // same object.
    this.showWebModel =
        DoubleCheck.provider(
            ShowWebModelFactory.create(
                repositoryManager, gson, application, (Provider) okHttpClient));

    this.showWebModule = (Provider) InstanceFactory.create(viewParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.cache = new CacheProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    this.wxApi = new IWXApiProvider(appComponentParam);

    // The view provider is passed to LoadingDialogFactory, so the dialog is tied to the view given
    // to the builder.
    this.loadingDialog =
        DoubleCheck.provider(
            LoadingDialogFactory.create((Provider) showWebModule));

    // The factory's arguments are positional, so their order must match the parameters of
    // ShowWebPresenter_Factory.create. The raw casts only adapt generic types. The presenter is
    // memoized, so PDFActivity and ShowWebActivity injected through one component share it.
    this.showWebPresenter =
        DoubleCheck.provider(
            ShowWebPresenter_Factory.create(
                (javax.inject.Provider) showWebModel,
                (Provider) showWebModule,
                rxErrorHandler,
                application,
                cache,
                appManager,
                (Provider) okHttpClient,
                (Provider) wxApi,
                (Provider) loadingDialog,
                gson));

    // Created on the first get() from the view and cached after that; only injectShowWebMembers
    // asks for it.
    this.rxPermissions =
        DoubleCheck.provider(
            FragmentRxPermissionsFactory.create((Provider) showWebModule));
  }

  /**
   * PDFActivity receives only the presenter, so RxPermissions is never built on this path.
   */
  private PDFActivity injectPdfMembers(PDFActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (ShowWebPresenter) showWebPresenter.get());
    return instance;
  }

  /**
   * The presenter is requested first, then RxPermissions. Both are cached, so a repeated injection
   * returns the same objects.
   */
  private ShowWebActivity injectShowWebMembers(ShowWebActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (ShowWebPresenter) showWebPresenter.get());
    ShowWebMembersInjector.injectRxPermissions(instance, rxPermissions.get());
    return instance;
  }

  @Override
  public void injectShowWebActivity(ShowWebActivity activity) {
    injectShowWebMembers(activity);
  }

  @Override
  public void injectPDFActivity(PDFActivity activity) {
    injectPdfMembers(activity);
  }

  /**
   * Each adapter calls its AppComponent method on every get() and keeps no copy. The value goes
   * through Preconditions.checkNotNullWithMessage with the fixed message.
   */
  private static class IWXApiProvider implements Provider<IWXAPI> {
    private final AppComponent appComponent;

    IWXApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IWXAPI get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.wxApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class OkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    OkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters may be called in any order; a repeated call replaces the stored value.
   */
  private static final class Builder implements WebComponent.Builder {
    private PermissionView view;

    private AppComponent appComponent;

    @Override
    public WebComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponentChecked(appComponent);
      return this;
    }

    @Override
    public WebComponent.Builder module(PermissionView view) {
      this.setViewChecked(view);
      return this;
    }

    @Override
    public WebComponent build() {
      // Fails the build if either value was never given, naming the missing type.
      Preconditions.checkSet(view, PermissionView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerShowWebComponent(appComponent, view);
    }


    public Builder setAppComponentChecked(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = (AppComponent) appComponent;
      return this;
    }


    /**
     * A null argument is rejected when it is set, not later in build().
     */
    public Builder setViewChecked(PermissionView view) {
      Preconditions.checkNotNull(view);
      this.view = (PermissionView) view;
      return this;
    }
  }
}
