/*
 * Builds the presenter for ProClauseActivity and injects it into the activity. The constructor
 * first wraps the model factory and then the presenter factory in DoubleCheck, using providers
 * taken from the AppComponent. inject pulls the presenter from that chain and sets it on the
 * activity through the base-activity injector. The constructor creates no objects. The model and
 * presenter are made on the first inject call and reused by every later call on the same component
 * instance.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BasicView2;
import cn.com.miratix.ruyibao.mvp.model.ProClauseModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.ProClausePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ProClausePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProClauseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Component of ProClauseActivity: one cached model and presenter per component.
 */
public final class DaggerProClauseComponent {
  /**
   * DoubleCheck memoizes the first get(), so every inject on this component receives the same
   * presenter object.
   */
  private final Provider<ProClausePresenter> presenterProvider;

  private DaggerProClauseComponent(AppComponent appComponent, BasicView2 view) {
    // Built before the presenter provider because the presenter factory takes it as its first
    // argument. It gets the repository manager, Gson and application providers from the
    // AppComponent.
    Provider<?> model = DoubleCheck.provider(ProClauseModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // Besides the model, the presenter receives the view wrapped as a fixed-instance provider and
    // five AppComponent providers, in the order the factory's create expects.
    this.presenterProvider = DoubleCheck.provider(ProClausePresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(ProClauseActivity target) {
    // The get() call here is what triggers creation of the model and presenter on first use.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  /**
   * Both the app component and the view are required before build().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private BasicView2 view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(BasicView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Checks view before appComponent, then hands both to the private constructor. It is the only
     * way to obtain an instance.
     */
    public DaggerProClauseComponent build() {
      Preconditions.checkSet(view, BasicView2.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerProClauseComponent(appComponent, view);
    }
  }
}
