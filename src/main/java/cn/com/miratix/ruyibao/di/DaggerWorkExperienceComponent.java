package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ProfileFormView;
import cn.com.miratix.ruyibao.mvp.model.WorkExperienceModel;
import cn.com.miratix.ruyibao.mvp.model.WorkExperienceModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.WorkExperiencePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.WorkExperiencePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.WorkExperienceActivity;

import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component that injects WorkExperienceActivity with a ProfileFormView as its view. It holds no
 * appComponent field, because injection needs only the presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerWorkExperienceComponent implements WorkExperienceComponent {
  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<c_2> cacheFactoryProvider;

  private d.a.a_2<g> imageLoaderProvider;

  private d.a.a_2<l> appManagerProvider;

  private d.a.a_2<Gson> gsonProvider;

  private d.a.a_2<ProfileFormView> module;

  private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private d.a.a_2<WorkExperienceModel> presenterModelProvider;

  private d.a.a_2<WorkExperiencePresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both arguments have been checked.
   */
  private DaggerWorkExperienceComponent(a_2 appComponent, ProfileFormView module) {
    initialize(appComponent, module);
  }

  public static WorkExperienceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the create calls that read them. Reordering these lines so that
   * presenterProvider comes first would pass null model and module providers.
   */
  private void initialize(final a_2 appComponent, final ProfileFormView module) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // The appManager, gson and application providers must stay in the parameter order of
    // WorkExperienceModelFactory.create.
    this.presenterModelProvider =
        c.c.a_2.b(
            WorkExperienceModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The single view instance is wrapped so it can stand in as a provider argument.
    this.module = c.c.c_2.a(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // The raw cast on presenterModelProvider is the reason for the unchecked suppression on the
    // class.
    this.presenterProvider =
        c.c.a_2.b(
            WorkExperiencePresenter_Factory.create(
                (d.a.a_2) presenterModelProvider,
                this.module,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                imageLoaderProvider));
  }

  /**
   * Sets only the presenter, through com.jess.arms.base.d_2.a.
   */
  private WorkExperienceActivity injectActivity(WorkExperienceActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WorkExperienceActivity activity) {
    injectActivity(activity);
  }

  /**
   * appComponent and view must both be set before build(). Each setter hands its argument to
   * c.c.d_2.b before storing it.
   */
  private static final class Builder implements WorkExperienceComponent.Builder {
    private a_2 appComponent;

    private ProfileFormView view;

    @Override
    public Builder appComponent(a_2 appComponent) {
      c.c.d_2.b(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(ProfileFormView view) {
      c.c.d_2.b(view);
      this.view = view;
      return this;
    }

    @Override
    public WorkExperienceComponent build() {
      // view is checked before appComponent, and the component is created only after both checks.
      c.c.d_2.a(view, ProfileFormView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerWorkExperienceComponent(appComponent, view);
    }
  }

  /**
   * This provider and the ones below it keep only appComponent. Each get() calls it anew and
   * checks the result with c.c.d_2.c before returning.
   */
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
