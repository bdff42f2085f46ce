/*
 * Builds the wallet screen's objects from an AppComponent and a CapitalView and hands the
 * presenter to MyWalletActivity. The Builder collects both inputs, and build passes them to the
 * private constructor. The constructor wires a model provider into the presenter factory. Both
 * providers are wrapped in DoubleCheck, so one component creates at most one model and one
 * presenter.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.CapitalView;
import cn.com.miratix.ruyibao.di.AppComponentProviders;
import cn.com.miratix.ruyibao.di.MyWalletComponent;
import cn.com.miratix.ruyibao.mvp.model.MyWalletModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyWalletPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyWalletPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link MyWalletComponent}: one cached model and presenter per component.
 */
public final class DaggerMyWalletComponent implements MyWalletComponent {
  /**
   * Cached presenter source; the first get also creates the model through the cached model
   * provider.
   */
  private final Provider<MyWalletPresenter> presenterProvider;

  private DaggerMyWalletComponent(AppComponent appComponent, CapitalView view) {
    // Created before the presenter provider because MyWalletPresenter_Factory takes it as its
    // first argument.
    Provider<?> model = DoubleCheck.provider(MyWalletModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // The view is wrapped in InstanceFactory, so every presenter request receives the same
    // CapitalView passed to the builder.
    this.presenterProvider = DoubleCheck.provider(MyWalletPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static MyWalletComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyWalletActivity target) {
    // Reads the cached provider, so calling inject a second time sets the same presenter that the
    // first call built.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements MyWalletComponent.Builder {
    private AppComponent appComponent;

    private CapitalView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(CapitalView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyWalletComponent build() {
      // Both inputs are checked here, not in the setters, so the two setters may be called in
      // either order but both must be called before build.
      Preconditions.checkSet(view, CapitalView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerMyWalletComponent(appComponent, view);
    }
  }
}
