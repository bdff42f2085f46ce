/*
 * Wires StoryYearActivity's presenter through StoryYearComponent. The constructor wraps the model
 * factory in DoubleCheck and feeds it, with the YearStoryView and AppComponent providers, into a
 * DoubleCheck-wrapped presenter factory. inject then sets that presenter on the activity. Callers
 * obtain the private Builder only as the StoryYearComponent.Builder interface, supply appComponent
 * and module, and call build(), which checks both before constructing.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.YearStoryView;
import cn.com.miratix.ruyibao.mvp.model.StoryYearModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.StoryYearPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.StoryYearPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.StoryYearActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link StoryYearComponent}: one cached model and presenter per component.
 */
public final class DaggerStoryYearComponent implements StoryYearComponent {
  /**
   * Memoized, so repeated inject calls on one component share the presenter.
   */
  private final Provider<StoryYearPresenter> presenterProvider;

  private DaggerStoryYearComponent(AppComponent appComponent, YearStoryView view) {
    // Must exist before the presenter provider because the presenter factory takes it first. It is
    // memoized, so the presenter's model is created at most once.
    Provider<?> model = DoubleCheck.provider(StoryYearModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    this.presenterProvider = DoubleCheck.provider(StoryYearPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static StoryYearComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StoryYearActivity target) {
    // The first call here creates the model and the presenter. Later calls reuse both.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements StoryYearComponent.Builder {
    private AppComponent appComponent;

    private YearStoryView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(YearStoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StoryYearComponent build() {
      Preconditions.checkSet(view, YearStoryView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerStoryYearComponent(appComponent, view);
    }
  }
}
