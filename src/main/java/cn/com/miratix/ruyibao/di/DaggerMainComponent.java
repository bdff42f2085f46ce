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

import com.jess.arms.a.a.a_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainComponent implements MainComponent {
  private d.a.a_2<com.jess.arms.c.l> cacheFactoryProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<MainModel> modelProvider;

  private d.a.a_2<MemberView> mainModule;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> responseHandlerProvider;

  private d.a.a_2<com.jess.arms.c.g> imageLoaderProvider;

  private d.a.a_2<OkHttpClient> okHttpClientProvider;

  private d.a.a_2<VersionDialog> versionDialogProvider;

  private d.a.a_2<MainPresenter> presenterProvider;

  private d.a.a_2<List<Integer>> tabListProvider;

  private d.a.a_2<List<Fragment>> fragmentListProvider;

  private d.a.a_2<RxPermissions> permissionsProvider;

  // This field is kept apart from the providers because injectMainActivity reads the app component
  // directly.
  private final a_2 appComponent;

  private DaggerMainComponent(a_2 appComponentParam, MemberView moduleParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, moduleParam);
  }

  public static MainComponent.Builder builder() {
    return new MainComponentBuilderImpl();
  }

  // Order matters: mainModule must exist before the version dialog, and the dialog provider must
  // exist before the presenter factory, which takes it as an argument.
  private void initialize(final a_2 appComponentParam, final MemberView moduleParam) {
    this.cacheFactoryProvider = new MainCacheFactoryProvider(appComponentParam);
    this.gsonProvider = new MainGsonProvider(appComponentParam);
    this.applicationProvider = new MainApplicationProvider(appComponentParam);
    this.modelProvider = c.c.a_2.b(MainModelFactory.create(cacheFactoryProvider, gsonProvider, applicationProvider));
    this.mainModule = c.c.c_2.a(moduleParam);
    this.errorHandlerProvider = new MainErrorHandlerProvider(appComponentParam);
    this.responseHandlerProvider = new MainResponseHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new MainImageLoaderProvider(appComponentParam);
    this.okHttpClientProvider = new MainOkHttpClientProvider(appComponentParam);
    // Wrapped once, so the dialog given to the presenter and the one injected into the activity
    // are the same instance.
    this.versionDialogProvider = c.c.a_2.b(VersionDialogFactory.create(mainModule));
    this.presenterProvider = c.c.a_2.b(MainPresenter_Factory.create((d.a.a_2) modelProvider, mainModule, errorHandlerProvider, applicationProvider, responseHandlerProvider, imageLoaderProvider, okHttpClientProvider, versionDialogProvider));
    // The tab list, the fragment list and the permissions object are each created once per
    // component and shared on later injections.
    this.tabListProvider = c.c.a_2.b(IntegerListFactory.create());
    this.fragmentListProvider = c.c.a_2.b(FragmentListFactory.create());
    // Built from the view module, so it depends on the activity passed to the builder.
    this.permissionsProvider = c.c.a_2.b(ComponentRxPermissionsFactory.create(mainModule));
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is set first; the other members follow in the order the members injector
    // defines them.
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    MainActivityMembersInjector.injectTabIndices(instance, tabListProvider.get());
    MainActivityMembersInjector.injectFragments(instance, fragmentListProvider.get());
    MainActivityMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    // This is the same singleton dialog instance that the presenter received.
    MainActivityMembersInjector.injectVersionDialog(instance, versionDialogProvider.get());
    // Read straight from the app component on each injection instead of through a stored provider;
    // it calls the same method that the response-handler provider uses.
    MainActivityMembersInjector.injectSupportHelper(instance, c.c.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  // The setters reject null right away, and build() fails if the module or the app component is
  // missing.
  private static final class MainComponentBuilderImpl implements MainComponent.Builder {
    private MemberView module;

    private a_2 appComponent;

    @Override
    public MainComponentBuilderImpl module(MemberView module) {
      this.module = c.c.d_2.b(module);
      return this;
    }

    @Override
    public MainComponentBuilderImpl appComponent(a_2 appComponent) {
      this.appComponent = c.c.d_2.b(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      c.c.d_2.a(module, MemberView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerMainComponent(appComponent, module);
    }
  }

  // Each provider asks the app component again on every get() and holds no value; a null result
  // throws with the message given.
  private static class MainCacheFactoryProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final a_2 appComponent;

    MainCacheFactoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      return c.c.d_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainGsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final a_2 appComponent;

    MainGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainApplicationProvider implements d.a.a_2<Application> {
    private final a_2 appComponent;

    MainApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    MainErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainResponseHandlerProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final a_2 appComponent;

    MainResponseHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.c.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainImageLoaderProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final a_2 appComponent;

    MainImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      return c.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainOkHttpClientProvider implements d.a.a_2<OkHttpClient> {
    private final a_2 appComponent;

    MainOkHttpClientProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return c.c.d_2.c(appComponent.i(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
