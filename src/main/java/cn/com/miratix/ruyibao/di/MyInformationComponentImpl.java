/*
 * Supplies the presenter for MyInformationActivity and SetNikeActivity, starting from a
 * MemberView2 and an AppComponent that the Builder gathers. build() hands both to the private
 * constructor, and initialize links the providers once. Adapter classes turn AppComponent methods
 * into providers, the model provider is created from three of them, and the presenter provider
 * from the model, the view and four adapters. Model and presenter are DoubleCheck-wrapped and
 * created on the first get(), so both activities share one presenter when injected by the same
 * component.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.MemberView2;
import cn.com.miratix.ruyibao.mvp.model.MyInformationModel;
import cn.com.miratix.ruyibao.mvp.model.MyInformationModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyInformationPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyInformationPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SetNikeActivity;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Silences the unchecked warning from the raw Provider cast in initialize.
 */
@SuppressWarnings("unchecked")
public final class MyInformationComponentImpl implements MyInformationComponent {
  /**
   * Returns the view given to the Builder on each get(); it is the view input to the presenter
   * factory.
   */
  private javax.inject.Provider<MemberView2> myInformationView;

  private javax.inject.Provider<IRepositoryManager> coreProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  /**
   * One MyInformationModel per component instance, created the first time it is requested and then
   * reused.
   */
  private javax.inject.Provider<MyInformationModel> myInformationModel;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck keeps the first presenter built, and both inject helpers read from here, so
   * MyInformationActivity and SetNikeActivity receive the same object.
   */
  private javax.inject.Provider<MyInformationPresenter> myInformationPresenterProvider;

  /**
   * Reached only from Builder.build(), after checkSet has run on both arguments.
   */
  private MyInformationComponentImpl(AppComponent appComponent, MemberView2 view) {

    initialize(appComponent, view);

  }

  public static MyInformationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call takes the fields as they stand, so the three model inputs must be assigned
   * before the model factory and the error, image and app-manager adapters before the presenter
   * factory; reordering would pass null into a factory.
   */
  private void initialize(final AppComponent appComponent, final MemberView2 view) {
    this.myInformationView = dagger.internal.InstanceFactory.create(view);
    // the shared objects come from the app component
    this.coreProvider = new CoreProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first model built; a bare factory would build a new one on every
    // get().
    this.myInformationModel =
        dagger.internal.DoubleCheck.provider(
            MyInformationModelFactory.create(coreProvider, gsonProvider, applicationProvider));
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // The raw cast removes the model provider's type argument so it isn't checked against the
    // factory's parameter; applicationProvider is the same adapter object the model factory
    // received.
    this.myInformationPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MyInformationPresenter_Factory.create(
                (javax.inject.Provider) myInformationModel,
                myInformationView,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The first get() builds the presenter and later ones return it from the cache; the returned
   * instance is the argument itself.
   */
  private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, myInformationPresenterProvider.get());
    return instance;
  }

  /**
   * SetNikeActivity is wired to the same presenter as MyInformationActivity, not a separate one.
   */
  private SetNikeActivity injectSetNikeActivity(SetNikeActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, myInformationPresenterProvider.get());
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
   * Stores the view and app component until build(); setters return this and replace any earlier
   * value.
   */
  private static final class Builder implements MyInformationComponent.Builder {
    private MemberView2 myInformationView;

    private AppComponent appComponent;

    @Override
    public MyInformationComponent.Builder myInformationView(MemberView2 view) {
      injection.support.Preconditions.checkNotNull(view);
      this.myInformationView = view;
      return this;
    }

    @Override
    public MyInformationComponent.Builder appComponent(AppComponent appComponent) {
      injection.support.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * view and myInformationModule both delegate to myInformationView, so all three set one field
     * and the last call wins.
     */
    @Override
    public MyInformationComponent.Builder view(MemberView2 view) {
      return myInformationView(view);
    }

    @Override
    public MyInformationComponent.Builder myInformationModule(MemberView2 view) {
      return myInformationView(view);
    }

    @Override
    public MyInformationComponent build() {
      // Both fields pass through checkSet before the component is constructed.
      injection.support.Preconditions.checkSet(myInformationView, MemberView2.class);
      injection.support.Preconditions.checkSet(appComponent, AppComponent.class);
      return new MyInformationComponentImpl(appComponent, myInformationView);
    }
  }

  /**
   * Each get() asks repositoryManager() again without caching here and passes the result to
   * checkNotNullWithMessage; the other adapters do the same with their own AppComponent method.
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
   * Consulted only by the presenter factory, as are the image loader and app manager adapters.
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
   * No caching in this adapter: whether callers share an AppManager depends on what appManager()
   * returns each time.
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
