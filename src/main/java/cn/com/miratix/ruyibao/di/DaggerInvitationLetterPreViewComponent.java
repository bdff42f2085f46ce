package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.InvitationPreviewView;
import cn.com.miratix.ruyibao.mvp.model.InvitationLetterPreViewModel;
import cn.com.miratix.ruyibao.mvp.model.InvitationLetterPreViewModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationLetterPreViewPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationLetterPreViewPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterPreViewActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterPreViewActivity_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that injects InvitationLetterPreViewActivity. It is the only one of these components
 * that keeps appComponent as a field, because injectActivity reads Gson from it directly instead
 * of through gsonProvider.
 */
@SuppressWarnings("unchecked")
public final class DaggerInvitationLetterPreViewComponent implements InvitationLetterPreViewComponent {
  private final a_2 appComponent;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<c_2> cacheFactoryProvider;

  private d.a.a_2<g> imageLoaderProvider;

  private d.a.a_2<l> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<InvitationPreviewView> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<InvitationLetterPreViewModel> presenterModelProvider;

  private d.a.a_2<InvitationLetterPreViewPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), which checks both arguments before calling it.
   */
  private DaggerInvitationLetterPreViewComponent(a_2 appComponent, InvitationPreviewView module) {
    this.appComponent = appComponent;
    initialize(appComponent, module);
  }

  public static InvitationLetterPreViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Every provider has to be set before a later create call reads it.
   * Moving the model or module lines below presenterProvider would pass null providers into the
   * presenter factory.
   */
  private void initialize(final a_2 appComponent, final InvitationPreviewView module) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The appManager, gson and application providers go to the model factory in this order, which
    // must match its create parameters.
    this.presenterModelProvider =
        c.c.a_2.b(
            InvitationLetterPreViewModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the single view instance so it can be passed where the presenter factory expects a
    // provider.
    this.module = c.c.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The raw cast of presenterModelProvider is why the class carries
    // @SuppressWarnings("unchecked").
    this.presenterProvider =
        c.c.a_2.b(
            InvitationLetterPreViewPresenter_Factory.create(
                (d.a.a_2) presenterModelProvider,
                this.module,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                imageLoaderProvider));
  }

  /**
   * Sets the presenter through com.jess.arms.base.d_2.a and then the Gson field. The Gson comes
   * from appComponent.c(), the same call GsonProvider.get() makes, and it is fetched again on
   * every injection.
   */
  private InvitationLetterPreViewActivity injectActivity(InvitationLetterPreViewActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    Gson gson = appComponent.c();
    // The result is checked with the same message the providers use before it reaches the
    // activity.
    c.c.d_2.c(gson, "Cannot return null from a non-@Nullable component method");
    InvitationLetterPreViewActivity_MembersInjector.injectMgson(instance, gson);
    return instance;
  }

  @Override
  public void inject(InvitationLetterPreViewActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both appComponent and view must be set before build(). Each setter hands its argument to
   * c.c.d_2.b before storing it and returns this for chaining.
   */
  private static final class Builder implements InvitationLetterPreViewComponent.Builder {
    private a_2 appComponent;

    private InvitationPreviewView view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(InvitationPreviewView view) {
      c.c.d_2.b(view);
      this.view = view;
      return this;
    }

    @Override
    public InvitationLetterPreViewComponent build() {
      // view is checked before appComponent, and nothing is constructed unless both checks pass.
      c.c.d_2.a(view, InvitationPreviewView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerInvitationLetterPreViewComponent(appComponent, view);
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
