/*
 * Wires ShareQrPresenter into the splash, start page and share QR code activities. The constructor
 * builds a provider chain once: app objects come from AppComponentProviders, ShareQrModelFactory
 * makes the model and ShareQrPresenter_Factory makes the presenter. Both model and presenter are
 * wrapped in DoubleCheck, so each is made on first use and then reused. As a result, all three
 * inject methods on one component hand out the same presenter instance, and that presenter talks
 * to the view given to the builder.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ShareVersionView;
import cn.com.miratix.ruyibao.mvp.model.ShareQrModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ShareQrPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SplashActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.StartPageActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the component of the splash, start page and share QR code screens: one cached
 * ShareQrModel and ShareQrPresenter per component.
 */
public final class ActivityComponentFactory implements ActivityComponent {
  private final Provider<ShareQrPresenter> presenterProvider;

  private ActivityComponentFactory(AppComponent appComponent, ShareVersionView view) {
    // Built before the presenter provider, which takes it as an input; because of DoubleCheck, a
    // single model backs the presenter.
    Provider<?> model = DoubleCheck.provider(ShareQrModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // InstanceFactory wraps the already-built view so it fits the factory's Provider parameter and
    // always returns that same view.
    this.presenterProvider = DoubleCheck.provider(ShareQrPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity target) {
    // After the first call, get() returns the cached presenter, so injecting another activity from
    // this component reuses it.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  @Override
  public void inject(StartPageActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  @Override
  public void inject(ShareQrActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements ActivityComponent.Builder {
    private AppComponent appComponent;

    private ShareVersionView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShareVersionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Writes the same field as view, so whichever of the two setters is called last wins.
     */
    @Override
    public Builder shareVersionModule(ShareVersionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Both fields are checked before construction, so a setter that was never called fails here
      // rather than during an inject.
      Preconditions.checkSet(view, ShareVersionView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new ActivityComponentFactory(appComponent, view);
    }
  }
}
