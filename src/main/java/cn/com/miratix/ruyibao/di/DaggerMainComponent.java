/*
 * Wires the main screen. The builder takes the MemberView and the AppComponent, initialize creates
 * the providers once, and inject fills a MainActivity with its presenter, tab id list, fragment
 * list, permissions helper, version dialog and an image loader. Model, presenter, version dialog,
 * both lists and the permissions object are each cached per component with DoubleCheck, so
 * repeated gets in one component return the same objects. Everything else is read from the
 * AppComponent on each use, including the image loader handed straight to the activity.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import androidx.fragment.app.Fragment;

import cn.com.miratix.ruyibao.contract.MemberView;
import cn.com.miratix.ruyibao.di.factory.ComponentRxPermissionsFactory;
import cn.com.miratix.ruyibao.di.factory.FragmentListFactory;
import cn.com.miratix.ruyibao.di.factory.IntegerListFactory;
import cn.com.miratix.ruyibao.di.factory.VersionDialogFactory;
import cn.com.miratix.ruyibao.mvp.model.MainModel;
import cn.com.miratix.ruyibao.mvp.model.MainModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MainPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MainPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivityMembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.VersionDialog;

import com.jess.arms.di.component.AppComponent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> cacheFactoryProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<MainModel> modelProvider;

  // Holds the view given to the builder; the version dialog, the permissions object and the
  // presenter all take this one provider.
  private javax.inject.Provider<MemberView> mainModule;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> responseHandlerProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> imageLoaderProvider;

  // Supplies AppComponent.okHttpClient(); only the presenter factory receives it.
  private javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  // Cached and handed both to the presenter factory and to the activity's injectVersionDialog, so
  // every get() in one component yields a single dialog.
  private javax.inject.Provider<VersionDialog> versionDialogProvider;

  private javax.inject.Provider<MainPresenter> presenterProvider;

  // Tab ids and fragments come from factories that take no inputs. Because both are cached, a
  // second MainActivity injected through the same component gets the same two List objects.
  private javax.inject.Provider<List<Integer>> tabListProvider;

  private javax.inject.Provider<List<Fragment>> fragmentListProvider;

  private javax.inject.Provider<RxPermissions> permissionsProvider;

  // Kept because injectMainActivity reads imageLoader() straight from the AppComponent instead of
  // going through a provider field.
  private final AppComponent appComponent;

  private DaggerMainComponent(AppComponent appComponentParam, MemberView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static MainComponent.Builder builder() {
    return new MainComponentBuilderImpl();
  }

  // Providers must be assigned before any factory that takes them, because each create call
  // captures the field values at that moment. mainModule must come before the version dialog and
  // permissions factories, and okHttpClientProvider and versionDialogProvider must come before the
  // presenter line.
  private void initialize(final AppComponent appComponentParam, final MemberView moduleParam) {
    this.cacheFactoryProvider = new MainCacheFactoryProvider(appComponentParam);
    this.gsonProvider = new MainGsonProvider(appComponentParam);
    this.applicationProvider = new MainApplicationProvider(appComponentParam);
    this.modelProvider = dagger.internal.DoubleCheck.provider(MainModelFactory.create(cacheFactoryProvider, gsonProvider, applicationProvider));
    this.mainModule = dagger.internal.InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new MainErrorHandlerProvider(appComponentParam);
    this.responseHandlerProvider = new MainResponseHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new MainImageLoaderProvider(appComponentParam);
    this.okHttpClientProvider = new MainOkHttpClientProvider(appComponentParam);
    this.versionDialogProvider = dagger.internal.DoubleCheck.provider(VersionDialogFactory.create(mainModule));
    // The presenter factory takes eight providers. The model and version dialog are cached, the
    // view is the fixed instance, and the AppComponent-backed providers hold no value of their
    // own.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(MainPresenter_Factory.create((javax.inject.Provider) modelProvider, mainModule, errorHandlerProvider, applicationProvider, responseHandlerProvider, imageLoaderProvider, okHttpClientProvider, versionDialogProvider));
    this.tabListProvider = dagger.internal.DoubleCheck.provider(IntegerListFactory.create());
    this.fragmentListProvider = dagger.internal.DoubleCheck.provider(FragmentListFactory.create());
    this.permissionsProvider = dagger.internal.DoubleCheck.provider(ComponentRxPermissionsFactory.create(mainModule));
  }

  // Injects six members in sequence. Whichever get() on versionDialogProvider runs first creates
  // the dialog, and the later injectVersionDialog call receives that same instance.
  private MainActivity injectMainActivity(MainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    MainActivityMembersInjector.injectTabIds(instance, tabListProvider.get());
    MainActivityMembersInjector.injectFragments(instance, fragmentListProvider.get());
    MainActivityMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    MainActivityMembersInjector.injectVersionDialog(instance, versionDialogProvider.get());
    // The image loader is fetched here with its own null check on each injection rather than
    // through a cached provider, so it is whatever the AppComponent returns at that moment.
    MainActivityMembersInjector.injectSupportHelper(instance, injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  // build checks module and then appComponent with checkSet and hands both to the private
  // constructor; a repeated setter call overwrites the earlier value.
  private static final class MainComponentBuilderImpl implements MainComponent.Builder {
    private MemberView module;

    private AppComponent appComponent;

    @Override
    public MainComponentBuilderImpl module(MemberView module) {
      this.module = injection.support.Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public MainComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      injection.support.Preconditions.checkSet(module, MemberView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, module);
    }
  }

  // Holds only the AppComponent reference and forwards get() to one accessor, as do the providers
  // below, so nothing fetched through them is cached in this component.
  private static class MainCacheFactoryProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    MainCacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    MainGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    MainApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MainErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Supplies the ImageLoader to the presenter factory only; the activity's injectSupportHelper
  // gets its own directly from the AppComponent.
  private static class MainResponseHandlerProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    MainResponseHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainImageLoaderProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    MainImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Reads okHttpClient() from the AppComponent on each get(), with the same null check as the
  // other AppComponent providers.
  private static class MainOkHttpClientProvider implements javax.inject.Provider<OkHttpClient> {
    private final AppComponent appComponent;

    MainOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return injection.support.Preconditions.checkNotNullWithMessage(appComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
