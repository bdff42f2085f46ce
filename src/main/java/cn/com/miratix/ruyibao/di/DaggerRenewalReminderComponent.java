package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalOrderView;
import cn.com.miratix.ruyibao.mvp.model.RenewalReminderModel;
import cn.com.miratix.ruyibao.mvp.model.RenewalReminderModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalReminderPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalReminderPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.RenewalReminderFragment;

import com.jess.arms.a.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerRenewalReminderComponent implements RenewalReminderComponent {
  private d.a.a_2<com.jess.arms.c.l> cacheFactoryProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<RenewalReminderModel> modelProvider;

  private d.a.a_2<RenewalOrderView> renewalReminderModule;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> responseHandlerProvider;

  private d.a.a_2<com.jess.arms.c.g> imageLoaderProvider;

  private d.a.a_2<RenewalReminderPresenter> presenterProvider;

  // All providers are wired once here, so every injection from this component draws on the same
  // graph.
  private DaggerRenewalReminderComponent(a_2 appComponentParam, RenewalOrderView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static RenewalReminderComponent.Builder builder() {
    return new RenewalReminderBuilderImpl();
  }

  // The order matters: each provider is created before any factory that takes it, so the model
  // factory needs cache, gson and application first, and the presenter factory needs the model and
  // module.
  private void initialize(final a_2 appComponentParam, final RenewalOrderView moduleParam) {
    this.cacheFactoryProvider = new RenewalReminderCacheFactoryProvider(appComponentParam);
    this.gsonProvider = new RenewalReminderGsonProvider(appComponentParam);
    this.applicationProvider = new RenewalReminderApplicationProvider(appComponentParam);
    // Wrapped so the model is created once per component and then reused by every presenter
    // request.
    this.modelProvider = c.c.a_2.b(RenewalReminderModelFactory.create(cacheFactoryProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is held as a fixed instance, not created anew.
    this.renewalReminderModule = c.c.c_2.a(moduleParam);
    this.errorHandlerProvider = new RenewalReminderErrorHandlerProvider(appComponentParam);
    this.responseHandlerProvider = new RenewalReminderResponseHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new RenewalReminderImageLoaderProvider(appComponentParam);
    // Also wrapped once, so the activity and the fragment injected by the same component share a
    // single presenter.
    this.presenterProvider = c.c.a_2.b(RenewalReminderPresenter_Factory.create((d.a.a_2) modelProvider, renewalReminderModule, errorHandlerProvider, applicationProvider, responseHandlerProvider, imageLoaderProvider));
  }

  private RenewalReminderActivity injectActivityPresenter(RenewalReminderActivity instance) {
    // Calls presenterProvider.get(), which creates the presenter on first use and returns the same
    // instance after that.
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  private RenewalReminderFragment injectFragmentPresenter(RenewalReminderFragment instance) {
    com.jess.arms.base.f.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void injectRenewalReminderFragment(RenewalReminderFragment fragment) {
    injectFragmentPresenter(fragment);
  }

  @Override
  public void injectRenewalReminderActivity(RenewalReminderActivity activity) {
    injectActivityPresenter(activity);
  }

  // The setters reject null immediately, and build() rejects a value that was never set, so a
  // missing dependency fails at build time and not at injection time.
  private static final class RenewalReminderBuilderImpl implements RenewalReminderComponent.Builder {
    private RenewalOrderView renewalReminderModule;

    private a_2 appComponent;

    @Override
    public RenewalReminderBuilderImpl renewalReminderModule(RenewalOrderView renewalReminderModule) {
      this.renewalReminderModule = c.c.d_2.b(renewalReminderModule);
      return this;
    }

    @Override
    public RenewalReminderBuilderImpl appComponent(a_2 appComponent) {
      this.appComponent = c.c.d_2.b(appComponent);
      return this;
    }

    @Override
    public RenewalReminderComponent build() {
      c.c.d_2.a(renewalReminderModule, RenewalOrderView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerRenewalReminderComponent(appComponent, renewalReminderModule);
    }
  }

  // Each of these providers reads from the app component on every get() and keeps nothing itself;
  // a null result throws with the message shown instead of being passed on.
  private static class RenewalReminderCacheFactoryProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final a_2 appComponent;

    RenewalReminderCacheFactoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      return c.c.d_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderGsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final a_2 appComponent;

    RenewalReminderGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderApplicationProvider implements d.a.a_2<Application> {
    private final a_2 appComponent;

    RenewalReminderApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RenewalReminderErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderResponseHandlerProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final a_2 appComponent;

    RenewalReminderResponseHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.c.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RenewalReminderImageLoaderProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final a_2 appComponent;

    RenewalReminderImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      return c.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
