/*
 * Wires and performs the injection for InvitationLetterPreViewActivity from an AppComponent and an
 * InvitationPreviewView. builder() returns a Builder that collects both, and build() hands them to
 * the constructor. The constructor's initialize() builds a provider graph once: thin adapters read
 * shared objects from AppComponent, the model provider is made from three of them, and the
 * presenter provider joins the model, the view and four adapters. inject() then takes the
 * presenter from that graph and a Gson straight from AppComponent, and sets both on the activity.
 * Model and presenter are each created at most once per component instance.
 */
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerInvitationLetterPreViewComponent implements InvitationLetterPreViewComponent {
  /**
   * Kept beyond initialize() because injectActivity reads gson() from it directly instead of going
   * through gsonProvider.
   */
  private final AppComponent appComponent;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader from appComponent.imageLoader() via CacheFactoryProvider.
   */
  private javax.inject.Provider<ImageLoader> cacheFactoryProvider;

  /**
   * Supplies the AppManager from appComponent.appManager() via ImageLoaderProvider.
   */
  private javax.inject.Provider<AppManager> imageLoaderProvider;

  /**
   * Supplies the IRepositoryManager from appComponent.repositoryManager() via AppManagerProvider.
   */
  private javax.inject.Provider<IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * Holds the view given to the builder; each get() yields that same object.
   */
  private javax.inject.Provider<InvitationPreviewView> module;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized with DoubleCheck: the first get() builds the model, and later calls on this component
   * return that same model.
   */
  private javax.inject.Provider<InvitationLetterPreViewModel> presenterModelProvider;

  /**
   * Also memoized, so one component that injects two activities would give both of them the same
   * presenter.
   */
  private javax.inject.Provider<InvitationLetterPreViewPresenter> presenterProvider;

  /**
   * Only Builder.build() calls this, after running checkSet on both arguments.
   */
  private DaggerInvitationLetterPreViewComponent(AppComponent appComponent, InvitationPreviewView module) {
    this.appComponent = appComponent;
    initialize(appComponent, module);
  }

  public static InvitationLetterPreViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create() call receives the current value of the provider fields it is
   * given, so the three model inputs must be assigned before presenterModelProvider, and all six
   * presenter inputs before presenterProvider. Moving a line below its consumer would pass null
   * into a factory.
   */
  private void initialize(final AppComponent appComponent, final InvitationPreviewView module) {
    this.appManagerProvider = new AppManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.presenterModelProvider =
        dagger.internal.DoubleCheck.provider(
            InvitationLetterPreViewModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Turns the fixed view object into a provider so it can sit among the presenter factory's
    // other inputs.
    this.module = dagger.internal.InstanceFactory.create(module);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
    this.cacheFactoryProvider = new CacheFactoryProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    // presenterModelProvider is passed as a raw Provider, an unchecked conversion that the
    // class-level SuppressWarnings covers; applicationProvider feeds both this factory and the
    // model's.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            InvitationLetterPreViewPresenter_Factory.create(
                (javax.inject.Provider) presenterModelProvider,
                this.module,
                rxErrorHandlerProvider,
                applicationProvider,
                cacheFactoryProvider,
                imageLoaderProvider));
  }

  /**
   * Sets the presenter through com.jess.arms.base.BaseActivity_MembersInjector.a and then the Gson field. The Gson comes
   * from appComponent.c(), the same call GsonProvider.get() makes, and it is fetched again on
   * every injection.
   */
  private InvitationLetterPreViewActivity injectActivity(InvitationLetterPreViewActivity instance) {
    // The first injection on this component triggers creation of the model and the presenter;
    // later injections reuse them.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    Gson gson = appComponent.gson();
    injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
    InvitationLetterPreViewActivity_MembersInjector.injectGson(instance, gson);
    return instance;
  }

  /**
   * Mutates the given activity in place and returns nothing, so callers keep using their own
   * reference.
   */
  @Override
  public void inject(InvitationLetterPreViewActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both appComponent and view must be set before build(). Each setter hands its argument to
   * injection.support.Preconditions.checkNotNull before storing it and returns this for chaining.
   */
  private static final class Builder implements InvitationLetterPreViewComponent.Builder {
    private AppComponent appComponent;

    private InvitationPreviewView view;

    /**
     * A second call replaces the earlier value; only the last one before build() is used.
     */
    @Override
    public Builder appComponent(AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public Builder view(InvitationPreviewView view) {
      injection.support.Preconditions.checkNotNull(view);
      this.view = view;
      return this;
    }

    @Override
    public InvitationLetterPreViewComponent build() {
      // view is checked before appComponent, so when both are missing the view check runs first.
      injection.support.Preconditions.checkSet(view, InvitationPreviewView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerInvitationLetterPreViewComponent(appComponent, view);
    }
  }

  /**
   * Like the five adapters below it, keeps just appComponent and calls its accessor anew on every
   * get(), with no caching of its own; whether the same object comes back each time is up to
   * AppComponent.
   */
  private static class AppManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Feeds the presenter factory's ImageLoader input.
   */
  private static class CacheFactoryProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheFactoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Feeds only the model factory; the activity's Gson field is filled by a separate
   * appComponent.gson() call.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      injection.support.Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * Shared by the model and presenter factories.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      injection.support.Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Used by the presenter factory alone.
   */
  private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  /**
   * Supplies the presenter factory's last argument.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
