package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.EmptyView2;
import cn.com.miratix.ruyibao.mvp.model.PrivacyPolicyModel;
import cn.com.miratix.ruyibao.mvp.model.PrivacyPolicyModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.PrivacyPolicyPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.PrivacyPolicyPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.PrivacyPolicyActivity;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that injects PrivacyPolicyActivity with EmptyView2 as its view. Unlike the invitation
 * component, it keeps no appComponent field, because injection sets only the presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<c_2> cacheFactoryProvider;

  private d.a.a_2<g> imageLoaderProvider;

  private d.a.a_2<l> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<EmptyView2> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<PrivacyPolicyModel> presenterModelProvider;

  private d.a.a_2<PrivacyPolicyPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked.
   */
  private DaggerPrivacyPolicyComponent(a_2 appComponent, EmptyView2 module) {
    initialize(appComponent, module);
  }

  public static PrivacyPolicyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any create call that reads it. The model provider and
   * this.module in particular have to exist before the presenter factory is built.
   */
  private void initialize(final a_2 appComponent, final EmptyView2 module) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Argument order (appManager, gson, application) must match PrivacyPolicyModelFactory.create.
    this.presenterModelProvider =
        c.c.a_2.b(
            PrivacyPolicyModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the given view instance so it can be passed as a provider.
    this.module = c.c.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // presenterModelProvider is passed as a raw type, which is covered by the unchecked
    // suppression on the class.
    this.presenterProvider =
        c.c.a_2.b(
            PrivacyPolicyPresenter_Factory.create(
                (d.a.a_2) presenterModelProvider,
                this.module,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                imageLoaderProvider));
  }

  /**
   * Sets only the presenter, which is taken from presenterProvider.get() through
   * com.jess.arms.base.d_2.a.
   */
  private PrivacyPolicyActivity injectActivity(PrivacyPolicyActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectActivity(activity);
  }

  /**
   * appComponent and view must both be set before build(). Each setter hands its argument to
   * c.c.d_2.b first.
   */
  private static final class Builder implements PrivacyPolicyComponent.Builder {
    private a_2 appComponent;

    private EmptyView2 view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(EmptyView2 view) {
      c.c.d_2.b(view);
      this.view = view;
      return this;
    }

    @Override
    public PrivacyPolicyComponent build() {
      // view is checked before appComponent, and the component is created only after both checks.
      c.c.d_2.a(view, EmptyView2.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerPrivacyPolicyComponent(appComponent, view);
    }
  }

  private static class AppManagerProvider implements d.a.a_2<l> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      l instance = appComponent.j();
      c.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class CacheFactoryProvider implements d.a.a_2<c_2> {
    private final a_2 appComponent;

    CacheFactoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      c_2 instance = appComponent.f();
      c.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class GsonProvider implements d.a.a_2<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.c();
      c.c.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements d.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      c.c.d_2.c(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.d();
      c.c.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<g> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g get() {
      g instance = appComponent.h();
      c.c.d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
