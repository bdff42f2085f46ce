package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MemberView2;
import cn.com.miratix.ruyibao.mvp.model.MyInformationModel;
import cn.com.miratix.ruyibao.mvp.model.MyInformationModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyInformationPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyInformationPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SetNikeActivity;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Serves MyInformationActivity and SetNikeActivity. Both take their presenter from
 * myInformationPresenterProvider.
 */
@SuppressWarnings("unchecked")
public final class MyInformationComponentImpl implements MyInformationComponent {
  private d.a.a_2<MemberView2> myInformationView;

  private d.a.a_2<l> coreProvider;

  private d.a.a_2<e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<MyInformationModel> myInformationModel;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<c_2> imageLoaderProvider;

  private d.a.a_2<g> appManagerProvider;

  private d.a.a_2<MyInformationPresenter> myInformationPresenterProvider;

  /**
   * Private; built only from Builder.build() once the MemberView2 and app component are both
   * present.
   */
  private MyInformationComponentImpl(a_2 appComponent, MemberView2 view) {

    initialize(appComponent, view);

  }

  public static MyInformationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order, because each factory keeps the provider objects it is
   * passed.
   */
  private void initialize(final a_2 appComponent, final MemberView2 view) {
    this.myInformationView = c.c.c_2.a(view);
    // the shared objects come from the app component
    this.coreProvider = new CoreProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Requires the core, gson and application providers assigned above; reordering would hand the
    // factory null fields.
    this.myInformationModel =
        c.c.a_2.b(
            MyInformationModelFactory.create(coreProvider, gsonProvider, applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Depends on myInformationModel and myInformationView being assigned first.
    this.myInformationPresenterProvider =
        c.c.a_2.b(
            MyInformationPresenter_Factory.create(
                myInformationModel,
                myInformationView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
    com.jess.arms.base.d_2.a(instance, myInformationPresenterProvider.get());
    return instance;
  }

  /**
   * SetNikeActivity is injected from the same presenter provider as MyInformationActivity.
   */
  private SetNikeActivity injectSetNikeActivity(SetNikeActivity instance) {
    com.jess.arms.base.d_2.a(instance, myInformationPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyInformationActivity myInformationActivity) {
    injectMyInformationActivity(myInformationActivity);
  }

  @Override
  public void inject(SetNikeActivity setNikeActivity) {
    injectSetNikeActivity(setNikeActivity);
  }

  /**
   * myInformationView and appComponent must both be set before build(), and each setter checks its
   * argument.
   */
  private static final class Builder implements MyInformationComponent.Builder {
    private MemberView2 myInformationView;

    private a_2 appComponent;

    @Override
    public MyInformationComponent.Builder myInformationView(MemberView2 view) {
      c.c.d_2.b(view);
      this.myInformationView = view;
      return this;
    }

    @Override
    public MyInformationComponent.Builder appComponent(a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public MyInformationComponent build() {
      // A missing view is reported against MemberView2.class before any provider is created.
      c.c.d_2.a(myInformationView, MemberView2.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new MyInformationComponentImpl(appComponent, myInformationView);
    }
  }

  /**
   * No result is stored here; each get() asks the app component through j() and checks the value.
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

  /**
   * Calls appComponent.h() on every get() and checks the result with the same message as the other
   * providers.
   */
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
