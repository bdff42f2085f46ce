/*
 * Implements CompareProComponent: CompareProActivity gets a presenter and a Gson from one
 * component. The constructor keeps the AppComponent's Gson provider as it is, and chains a
 * memoized model provider into a memoized presenter provider. injectCompareProActivity sets the
 * presenter through the base-activity injector and Gson through CompareProMembersInjector.
 * builder() hands out the private Builder as CompareProComponentBuilder. Its build() checks that
 * appComponent and compareProModule were called before constructing.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.ActivityView;
import cn.com.miratix.ruyibao.di.AppComponentProviders;
import cn.com.miratix.ruyibao.di.CompareProComponent;
import cn.com.miratix.ruyibao.mvp.model.CompareProModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.CompareProPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CompareProPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link CompareProComponent} for CompareProActivity: one cached model and presenter,
 * and the app Gson set on the activity.
 */
public final class DaggerCompareProComponent implements CompareProComponent {
  private final Provider<CompareProPresenter> presenterProvider;

  /**
   * Not wrapped in DoubleCheck, so each inject reads the AppComponent-derived provider directly
   * instead of a value cached here.
   */
  private final Provider<Gson> gsonProvider;

  private DaggerCompareProComponent(AppComponent appComponent, ActivityView view) {
    this.gsonProvider = AppComponentProviders.gson(appComponent);
    // Built before the presenter provider, which takes it as its first dependency. Its inputs are
    // the repository manager, Gson and application.
    Provider<?> model = DoubleCheck.provider(CompareProModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // The view is wrapped as a fixed-instance provider. DoubleCheck then yields one presenter per
    // component.
    this.presenterProvider = DoubleCheck.provider(CompareProPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static CompareProComponent.CompareProComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public void injectCompareProActivity(CompareProActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    // Runs after the presenter is set. The two member injections write different fields.
    CompareProMembersInjector.injectGson(target, gsonProvider.get());
  }

  private static final class Builder implements CompareProComponent.CompareProComponentBuilder {
    private AppComponent appComponent;

    private ActivityView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder compareProModule(ActivityView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CompareProComponent build() {
      Preconditions.checkSet(view, ActivityView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerCompareProComponent(appComponent, view);
    }
  }
}
