/*
 * Creates the presenter for SendObjActivity from a SendMsgView and an AppComponent held by the
 * Builder. build() passes both to the private constructor, which links the providers once in
 * initialize. Adapter classes expose AppComponent methods as providers, three of them build the
 * model provider, and the presenter provider combines the model, the view and four adapters. Model
 * and presenter are DoubleCheck-wrapped, so each is created on first request and then reused for
 * the life of this component.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.SendMsgView;
import cn.com.miratix.ruyibao.mvp.model.SendObjModel;
import cn.com.miratix.ruyibao.mvp.model.SendObjModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SendObjPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SendObjPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SendObjActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw Provider cast passed to the presenter factory.
 */
@SuppressWarnings("unchecked")
public final class SendObjComponentImpl implements SendObjComponent {
  /**
   * Always yields the one view given to the Builder and serves as the presenter's view input.
   */
  private javax.inject.Provider<SendMsgView> sendObjView;

  private javax.inject.Provider<IRepositoryManager> coreProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Cached after its first get(), giving one SendObjModel per component.
   */
  private javax.inject.Provider<SendObjModel> sendObjModel;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * After the first get() DoubleCheck returns the same presenter, so repeated inject calls on one
   * component hand out one object.
   */
  private javax.inject.Provider<SendObjPresenter> sendObjPresenterProvider;

  /**
   * Only called from Builder.build(), once both values have passed checkSet.
   */
  private SendObjComponentImpl(AppComponent appComponent, SendMsgView view) {

    initialize(appComponent, view);

  }

  public static SendObjComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories take the field values at creation time, so every adapter must be assigned before the
   * factory that uses it; moving one lower would hand that factory null.
   */
  private void initialize(final AppComponent appComponent, final SendMsgView view) {
    this.sendObjView = dagger.internal.InstanceFactory.create(view);
    // the shared objects come from the app component
    this.coreProvider = new CoreProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck keeps the first model; without it each get() would construct a new one.
    this.sendObjModel =
        dagger.internal.DoubleCheck.provider(
            SendObjModelFactory.create(coreProvider, gsonProvider, applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw cast drops the type argument of sendObjModel so the factory's parameter type isn't
    // checked against it; applicationProvider is the same object the model factory got.
    this.sendObjPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            SendObjPresenter_Factory.create(
                (javax.inject.Provider) sendObjModel,
                sendObjView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Triggers presenter creation on first use and reuse afterwards; returns its argument unchanged.
   */
  private SendObjActivity injectSendObjActivity(SendObjActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, sendObjPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SendObjActivity sendObjActivity) {
    injectSendObjActivity(sendObjActivity);
  }

  /**
   * Holds the view and app component until build(); each setter returns this and overwrites the
   * previous value.
   */
  private static final class Builder implements SendObjComponent.Builder {
    private SendMsgView sendObjView;

    private AppComponent appComponent;

    @Override
    public SendObjComponent.Builder module(SendMsgView view) {
      injection.support.Preconditions.checkNotNull(view);
      this.sendObjView = view;
      return this;
    }

    /**
     * Alias for module: both fill sendObjView, so the later call wins.
     */
    @Override
    public SendObjComponent.Builder view(SendMsgView view) {
      return module(view);
    }

    @Override
    public SendObjComponent.Builder appComponent(AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public SendObjComponent build() {
      // checkSet runs on both fields before the constructor is called.
      injection.support.Preconditions.checkSet(sendObjView, SendMsgView.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new SendObjComponentImpl(appComponent, sendObjView);
    }
  }

  /**
   * Each get() calls repositoryManager() afresh without caching here and runs the result through
   * checkNotNullWithMessage; the adapters below repeat this for their own methods.
   */
  private static class CoreProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager core = appComponent.repositoryManager();
      injection.support.Preconditions.checkNotNullWithMessage(core, "Cannot return null from a non-@Nullable component method");
      return core;
    }
  }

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
   * Input to both the model and the presenter factories.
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
   * Used only by the presenter factory, like the image loader and app manager adapters.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      injection.support.Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements javax.inject.Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      injection.support.Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  /**
   * Sharing of the AppManager depends on appManager() itself, since this adapter stores nothing
   * between calls.
   */
  private static class AppManagerProvider implements javax.inject.Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      injection.support.Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }
}
