/*
 * Implements MeComponent and injects MeFragment with a presenter. It has a smaller dependency set
 * than the activity components. The model factory takes only the repository manager and
 * application providers. The presenter factory takes the memoized model, the PersonalCenterView,
 * the error handler and the application. Both are DoubleCheck-wrapped, so the first inject creates
 * them and later calls on the same component reuse them. The presenter is set through
 * BaseFragment_MembersInjector, not the activity injector.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.PersonalCenterView;
import cn.com.miratix.ruyibao.di.AppComponentProviders;
import cn.com.miratix.ruyibao.di.MeComponent;
import cn.com.miratix.ruyibao.mvp.model.MeModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.MeFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link MeComponent} for MeFragment: one cached model and presenter per component.
 */
public final class DaggerMeComponent implements MeComponent {
  /**
   * Memoized, so each inject on this component sets the same presenter.
   */
  private final Provider<MePresenter> presenterProvider;

  private DaggerMeComponent(AppComponent appComponent, PersonalCenterView view) {
    // Unlike the activity components, no Gson provider is passed to this model factory.
    Provider<?> model = DoubleCheck.provider(MeModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.application(appComponent)));
    // Only four dependencies, with no image loader or app manager, in the order
    // MePresenter_Factory.create expects.
    this.presenterProvider = DoubleCheck.provider(MePresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent)));
  }

  public static MeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MeFragment target) {
    // Uses the fragment base injector because the target is a fragment.
    BaseFragment_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements MeComponent.Builder {
    private AppComponent appComponent;

    private PersonalCenterView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PersonalCenterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MeComponent build() {
      // Both the view and the AppComponent are checked before the component is constructed.
      Preconditions.checkSet(view, PersonalCenterView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerMeComponent(appComponent, view);
    }
  }
}
