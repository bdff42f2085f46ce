/*
 * Wires the small shop screen's object graph. The Builder collects an AppComponent and a ShopView,
 * build checks that both were set, and the constructor turns them into providers through
 * initialize. App-wide services are read lazily from the AppComponent through small Provider
 * adapters that reject null results. The model and presenter are wrapped with DoubleCheck, so each
 * component instance creates each of them at most once. injectSmallShop gives that single
 * presenter to the activity, so repeated injections through one component share it.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ShopView;
import cn.com.miratix.ruyibao.mvp.model.SmallShopModel;
import cn.com.miratix.ruyibao.mvp.model.SmallShopModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SmallShopPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SmallShopPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class SmallShopComponent2 implements SmallShopComponent {
  /**
   * The provider fields are filled once by initialize and are then only read, by the presenter
   * chain and by injectActivity.
   */
  private Provider<IRepositoryManager> repositoryManager;
  private Provider<Application> application;
  private Provider<ImageLoader> imageLoader;
  private Provider<Gson> gson;
  private Provider<SmallShopModel> model;
  private Provider<ShopView> view;
  private Provider<RxErrorHandler> errorHandler;
  private Provider<AppManager> appManager;
  private Provider<SmallShopPresenter> presenter;
  /**
   * The constructor is private, so the only way in is Builder.build, which has already checked
   * that both arguments are non-null.
   */
  private SmallShopComponent2(final AppComponent appComponent, final ShopView shopViewParam) {

    initialize(appComponent, shopViewParam);
  }

  public static SmallShopComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory captures the provider fields as they are at the moment
   * it is created. repositoryManager, gson and application must be assigned before the model
   * factory, and model, view and the other services before the presenter factory; otherwise those
   * factories would capture null.
   */
  private void initialize(final AppComponent appComponent, final ShopView shopViewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    // DoubleCheck caches the first model it creates, so the presenter provider and any later get
    // share that one instance.
    this.model = DoubleCheck.provider(SmallShopModelFactory.create(repositoryManager, gson, application));
    // InstanceFactory hands back exactly the ShopView passed to the builder on every get.
    this.view = InstanceFactory.create(shopViewParam);
    this.errorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider(appComponent);
    // The presenter is also cached by DoubleCheck, so its first get also builds the model and
    // pulls every AppComponent service it depends on.
    this.presenter = DoubleCheck.provider(SmallShopPresenter_Factory.create((javax.inject.Provider) model, view, errorHandler, application, imageLoader, appManager, gson));
  }

  /**
   * Only the presenter field of the activity is filled; the first call is where the presenter, and
   * through it the model, are actually built.
   */
  private SmallShopActivity injectActivity(SmallShopActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void injectSmallShop(SmallShopActivity activity) {
   injectActivity(activity);
  }


  /**
   * Each of these nested providers defers its call to the AppComponent until get. A null service
   * therefore fails on first use, not when the component is built.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;
    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Throws with this message if the AppComponent returns null, instead of passing null into
      // the presenter.
      return Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;
    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;
    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;
    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;
    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;
    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; each setter rejects null at once and returns this, so calls
   * can be chained in any order.
   */
  private static final class Builder implements SmallShopComponent.Builder {
    private AppComponent appComponent;

    private ShopView shopView;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws here, so a null AppComponent never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShopView view) {
      this.shopView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder module(ShopView view) {
      // module is only another name for view and stores the same field.
      return view(view);
    }

    @Override
    public SmallShopComponent build() {
      // checkSet throws if a value was never set; shopView is checked first, so if neither was set
      // the error names ShopView.
      Preconditions.checkSet(shopView, ShopView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new SmallShopComponent2(appComponent, shopView);
    }
  }
}
