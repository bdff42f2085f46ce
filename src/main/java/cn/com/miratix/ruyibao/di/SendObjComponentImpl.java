package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SendMsgView;
import cn.com.miratix.ruyibao.mvp.model.SendObjModel;
import cn.com.miratix.ruyibao.mvp.model.SendObjModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SendObjPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SendObjPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SendObjActivity;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for SendObjActivity. It takes a SendMsgView and the app component, and builds its
 * providers once when constructed.
 */
@SuppressWarnings("unchecked")
public final class SendObjComponentImpl implements SendObjComponent {
  private d.a.a_2<SendMsgView> sendObjView;

  private d.a.a_2<l> coreProvider;

  private d.a.a_2<e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<SendObjModel> sendObjModel;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<c_2> imageLoaderProvider;

  private d.a.a_2<g> appManagerProvider;

  private d.a.a_2<SendObjPresenter> sendObjPresenterProvider;

  /**
   * Private; instances come only from Builder.build(), which first checks that both inputs are
   * present.
   */
  private SendObjComponentImpl(a_2 appComponent, SendMsgView view) {

    initialize(appComponent, view);

  }

  public static SendObjComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before a later factory call reads it, because the
   * factories receive the provider objects themselves.
   */
  private void initialize(final a_2 appComponent, final SendMsgView view) {
    this.sendObjView = c.c.c_2.a(view);
    // the shared objects come from the app component
    this.coreProvider = new CoreProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Needs coreProvider, gsonProvider and applicationProvider to be set already; moving this line
    // above them would pass nulls into the factory.
    this.sendObjModel =
        c.c.a_2.b(
            SendObjModelFactory.create(coreProvider, gsonProvider, applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Must follow the model line, since the presenter factory takes sendObjModel as its first
    // argument.
    this.sendObjPresenterProvider =
        c.c.a_2.b(
            SendObjPresenter_Factory.create(
                sendObjModel,
                sendObjView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Asks the presenter provider once per injected activity and hands the result to the activity.
   */
  private SendObjActivity injectSendObjActivity(SendObjActivity instance) {
    com.jess.arms.base.d_2.a(instance, sendObjPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SendObjActivity sendObjActivity) {
    injectSendObjActivity(sendObjActivity);
  }

  /**
   * Both setters must be called before build(). Each setter checks its argument on entry, and
   * build() checks again for any setter that was skipped.
   */
  private static final class Builder implements SendObjComponent.Builder {
    private SendMsgView sendObjView;

    private a_2 appComponent;

    @Override
    public SendObjComponent.Builder sendObjView(SendMsgView view) {
      c.c.d_2.b(view);
      this.sendObjView = view;
      return this;
    }

    @Override
    public SendObjComponent.Builder appComponent(a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public SendObjComponent build() {
      // Both inputs are checked by type here, so a missing view or app component fails at build
      // time, not later during injection.
      c.c.d_2.a(sendObjView, SendMsgView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new SendObjComponentImpl(appComponent, sendObjView);
    }
  }

  /**
   * Reads from the app component on every get() call. The class stores no result itself.
   */
  private static class CoreProvider implements d.a.a_2<l> {
    private final a_2 appComponent;

    CoreProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public l get() {
      l core = appComponent.j();
      // The result of appComponent.j() is checked with this message. The other providers in this
      // file use the same pattern.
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
