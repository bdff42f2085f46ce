package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.DingDouView;
import cn.com.miratix.ruyibao.mvp.model.DingDouModel;
import cn.com.miratix.ruyibao.mvp.model.DingDouModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.DingDouPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.DingDouPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouDetailActivity;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One component serves both DingDouActivity and DingDouDetailActivity. Both get their presenter
 * from the same dingDouPresenterProvider field.
 */
@SuppressWarnings("unchecked")
public final class DingDouComponentImpl implements DingDouComponent {
  private d.a.a_2<DingDouView> dingDouView;

  private d.a.a_2<l> coreProvider;

  private d.a.a_2<e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<DingDouModel> dingDouModel;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<c_2> imageLoaderProvider;

  private d.a.a_2<g> appManagerProvider;

  private d.a.a_2<DingDouPresenter> dingDouPresenterProvider;

  /**
   * Private; reached only through Builder.build() after the view and app component are checked.
   */
  private DingDouComponentImpl(a_2 appComponent, DingDouView view) {

    initialize(appComponent, view);

  }

  public static DingDouComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: model inputs first, then the model, then the
   * presenter inputs, then the presenter.
   */
  private void initialize(final a_2 appComponent, final DingDouView view) {
    this.dingDouView = c.c.c_2.a(view);
    // the shared objects come from the app component
    this.coreProvider = new CoreProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The factory receives the three provider fields set just above, so they must not be moved
    // below this line.
    this.dingDouModel =
        c.c.a_2.b(
            DingDouModelFactory.create(coreProvider, gsonProvider, applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Uses dingDouModel and dingDouView, so it has to come after both are assigned.
    this.dingDouPresenterProvider =
        c.c.a_2.b(
            DingDouPresenter_Factory.create(
                dingDouModel,
                dingDouView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private DingDouActivity injectDingDouActivity(DingDouActivity instance) {
    com.jess.arms.base.d_2.a(instance, dingDouPresenterProvider.get());
    return instance;
  }

  /**
   * Same injection as the list screen; the detail screen is handed the same presenter provider's
   * result.
   */
  private DingDouDetailActivity injectDingDouDetailActivity(DingDouDetailActivity instance) {
    com.jess.arms.base.d_2.a(instance, dingDouPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DingDouActivity dingDouActivity) {
    injectDingDouActivity(dingDouActivity);
  }

  @Override
  public void inject(DingDouDetailActivity dingDouDetailActivity) {
    injectDingDouDetailActivity(dingDouDetailActivity);
  }

  /**
   * Both setters must run before build(). A null argument to either setter is checked immediately.
   */
  private static final class Builder implements DingDouComponent.Builder {
    private DingDouView dingDouView;

    private a_2 appComponent;

    @Override
    public DingDouComponent.Builder dingDouView(DingDouView view) {
      c.c.d_2.b(view);
      this.dingDouView = view;
      return this;
    }

    @Override
    public DingDouComponent.Builder appComponent(a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public DingDouComponent build() {
      // Fails the build when the view was never set, naming DingDouView in the check.
      c.c.d_2.a(dingDouView, DingDouView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DingDouComponentImpl(appComponent, dingDouView);
    }
  }

  /**
   * Delegates to appComponent.j() on each call and checks the returned value with the fixed
   * message.
   */
  private static class CoreProvider implements d.a.a_2<l> {
    private final a_2 appComponent;

    CoreProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      l core = appComponent.j();
      c.c.d_2.c(core, "Cannot return null from a non-@Nullable component method");
      return core;
    }
  }

  private static class GsonProvider implements d.a.a_2<e_2> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      e_2 gson = appComponent.c();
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

  /**
   * Like the other providers, this holds only the app component and calls d() on every get().
   */
  private static class ErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.d();
      c.c.d_2.c(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements d.a.a_2<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      c_2 imageLoader = appComponent.f();
      c.c.d_2.c(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements d.a.a_2<g> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g get() {
      g appManager = appComponent.h();
      c.c.d_2.c(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
