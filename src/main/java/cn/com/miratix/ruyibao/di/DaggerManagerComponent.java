/*
 * Wires a ManagerPresenter into a ManagerFragment. The Builder collects an AppComponent and a
 * ManagerView, and initialize builds providers over the AppComponent's repository manager,
 * Application and RxErrorHandler. A ManagerModel is made from the repository manager and
 * Application, and the presenter from that model, the view and the error handler. Both the model
 * and the presenter are DoubleCheck-wrapped, so one component instance yields a single presenter
 * however many times inject is called.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.ManagerView;
import cn.com.miratix.ruyibao.mvp.model.ManagerModel;
import cn.com.miratix.ruyibao.mvp.model.ManagerModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ManagerPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ManagerPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ManagerFragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerManagerComponent implements ManagerFragmentComponent {
  private Provider<ManagerView> viewProvider;

  private Provider<ManagerModel> managerModelProvider;

  /**
   * Holds the IRepositoryManager from appComponent.repositoryManager(); it is the model factory's
   * first argument.
   */
  private Provider<IRepositoryManager> imageLoaderProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ManagerPresenter> managerPresenterProvider;

  private DaggerManagerComponent(AppComponent appComponentParam, ManagerView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static ManagerFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory captures
   * whatever provider object is in the field at that moment.
   */
  private void initialize(final AppComponent appComponentParam, final ManagerView moduleParam) {
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Only the repository manager and Application feed this model; this component has no Gson
    // provider.
    this.managerModelProvider =
        DoubleCheck.provider(ManagerModelFactory.create(imageLoaderProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(moduleParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter is built from model, view and RxErrorHandler only; the first get() constructs
    // it and later calls return the same object.
    this.managerPresenterProvider =
        DoubleCheck.provider(
            ManagerPresenter_Factory.create(
                (javax.inject.Provider) managerModelProvider,
                viewProvider,
                rxErrorHandlerProvider));
  }

  /**
   * The get() here builds the model and presenter on the first injection; a second ManagerFragment
   * injected by the same component receives the same presenter.
   */
  private ManagerFragment injectManagerFragment(ManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, managerPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ManagerFragment fragment) {
    injectManagerFragment(fragment);
  }

  /**
   * Setters run checkNotNull on their argument and return this for chaining; build runs checkSet
   * on both fields and then calls the private constructor.
   */
  private static final class Builder implements ManagerFragmentComponent.Builder {
    private ManagerView module;

    private AppComponent appComponent;

    @Override
    public ManagerFragmentComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ManagerFragmentComponent.Builder module(ManagerView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ManagerFragmentComponent build() {
      Preconditions.checkSet(module, ManagerView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerManagerComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider calls its AppComponent accessor again on every get(), without caching,
   * and passes the result through checkNotNullWithMessage.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Serves IRepositoryManager from repositoryManager(), even though the class is named for image
   * loading.
   */
  private static class ImageLoaderProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
