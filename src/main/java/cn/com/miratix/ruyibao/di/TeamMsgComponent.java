package cn.com.miratix.ruyibao.di;

import android.app.Application;

import injection.support.c_2;
import injection.support.d_2;
import cn.com.miratix.ruyibao.contract.TeamMsgView;
import cn.com.miratix.ruyibao.mvp.model.TeamMsgModel;
import cn.com.miratix.ruyibao.mvp.model.TeamMsgModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.TeamMsgPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.TeamMsgPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.TeamMsgActivity;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires one TeamMsgActivity: providers are built once in initialize, and the model and presenter
 * are each created on first use and then reused for the life of this component.
 */
public final class TeamMsgComponent implements TeamMsgComponent2 {
  private a_2<com.jess.arms.c.l> repositoryManagerProvider;

  private a_2<com.google.gson.e_2> gsonProvider;

  private a_2<Application> applicationProvider;

  private a_2<TeamMsgModel> modelProvider;

  private a_2<TeamMsgView> moduleInstance;

  private a_2<RxErrorHandler> rxErrorHandlerProvider;

  private a_2<com.jess.arms.b.e.c_2> responseErrorListenerProvider;

  private a_2<com.jess.arms.c.g> imageLoaderProvider;

  private a_2<TeamMsgPresenter> presenterProvider;

  private TeamMsgComponent(com.jess.arms.a.a.a_2 appComponent, TeamMsgView moduleInstance) {
    initialize(appComponent,moduleInstance);
  }

  public static TeamMsgComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the model and presenter factories take the providers as arguments, so every
   * provider they receive must be assigned before those two lines run.
   */
  private void initialize(final com.jess.arms.a.a.a_2 appComponent, final TeamMsgView moduleInstance) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // Wrapped by c.c.a_2.b so every get() returns the same model rather than a new one per
    // request.
    this.modelProvider = c.c.a_2.b(TeamMsgModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view passed to the builder is wrapped as a provider that always hands back that same
    // instance.
    this.moduleInstance = c_2.a(moduleInstance);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.responseErrorListenerProvider = new ResponseErrorListenerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The model provider is passed through a raw cast; the presenter gets the shared model, the
    // view, the app-wide error handler, the application, the error listener and the image loader.
    this.presenterProvider = c.c.a_2.b(TeamMsgPresenter_Factory.create((a_2) modelProvider, this.moduleInstance, rxErrorHandlerProvider, applicationProvider, responseErrorListenerProvider, imageLoaderProvider));
  }

  /**
   * Builds the presenter on the first call, then sets it on the activity through
   * com.jess.arms.base.d_2.a; later calls reuse that presenter.
   */
  private TeamMsgActivity injectMembers(TeamMsgActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TeamMsgActivity activity) {
    injectMembers(activity);
  }

  private static final class Builder implements TeamMsgComponent2.Builder {
    private TeamMsgView moduleInstance;

    private com.jess.arms.a.a.a_2 appComponent;

    @Override
    public Builder teamMsgModule(TeamMsgView module) {
      d_2.b(module);
      this.moduleInstance = module;
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    } 

    @Override
    public TeamMsgComponent2 build() {
      d_2.a(moduleInstance, TeamMsgView.class);
      d_2.a(appComponent, com.jess.arms.a.a.a_2.class);
      return new TeamMsgComponent(appComponent,moduleInstance);
    }
  }

  /**
   * Forwards to appComponent.j() on every get(), with no caching here; a null result throws.
   */
  private static class RepositoryManagerProvider implements a_2<com.jess.arms.c.l> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      com.jess.arms.c.l instance = appComponent.j();
      d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passes appComponent.c() through, throwing if it is null.
   */
  private static class GsonProvider implements a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      com.google.gson.e_2 instance = appComponent.c();
      d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passes appComponent.a() through, throwing if it is null.
   */
  private static class ApplicationProvider implements a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.a();
      d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passes appComponent.d() through, throwing if it is null.
   */
  private static class RxErrorHandlerProvider implements a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.d();
      d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passes appComponent.f() through, throwing if it is null.
   */
  private static class ResponseErrorListenerProvider implements a_2<com.jess.arms.b.e.c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ResponseErrorListenerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      com.jess.arms.b.e.c_2 instance = appComponent.f();
      d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Passes appComponent.h() through, throwing if it is null.
   */
  private static class ImageLoaderProvider implements a_2<com.jess.arms.c.g> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      com.jess.arms.c.g instance = appComponent.h();
      d_2.c(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
