/*
 * Supplies one presenter to three study screens: DongDongStudyActivity, StudyArchivesActivity and
 * StudyListActivity. The constructor builds a memoized model provider and feeds it, with the
 * BranchView2 and AppComponent providers, into a memoized presenter provider. Each of the three
 * inject methods reads that same provider. Screens injected through one component instance
 * therefore hold one presenter bound to the single view given to the builder. Screens needing
 * separate presenters each need their own component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.BranchView2;
import cn.com.miratix.ruyibao.mvp.model.DongDongStudyModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.DongDongStudyPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyArchivesActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyListActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link StudyComponent}: the study screens share one cached model and presenter per
 * component.
 */
public final class DaggerStudyComponent implements StudyComponent {
  /**
   * DoubleCheck caches the first presenter, and all three inject methods share it.
   */
  private final Provider<DongDongStudyPresenter> presenterProvider;

  private DaggerStudyComponent(AppComponent appComponent, BranchView2 view) {
    // Built first because the presenter factory consumes it. Its inputs are the repository
    // manager, Gson and application from the AppComponent.
    Provider<?> model = DoubleCheck.provider(DongDongStudyModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    this.presenterProvider = DoubleCheck.provider(DongDongStudyPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static StudyComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectDongDongStudyActivity(DongDongStudyActivity target) {
    // Sets the shared presenter through the base-activity injector. The two methods below do the
    // same for their screens.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  @Override
  public void injectStudyArchivesActivity(StudyArchivesActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  @Override
  public void injectStudyListActivity(StudyListActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements StudyComponent.Builder {
    private AppComponent appComponent;

    private BranchView2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(BranchView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder module(BranchView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StudyComponent build() {
      // Both inputs are checked before the constructor runs, so a component is never built without
      // them.
      Preconditions.checkSet(view, BranchView2.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerStudyComponent(appComponent, view);
    }
  }
}
