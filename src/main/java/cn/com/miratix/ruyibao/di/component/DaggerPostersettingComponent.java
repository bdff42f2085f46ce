/*
 * Builds the poster settings screen's objects from an AppComponent and a PosterSettingView and
 * hands the presenter to PostersettingActivity. The builder's appComponent and postersettingModule
 * calls supply the two inputs, and build passes them to the private constructor. The constructor
 * feeds a model provider into the presenter factory. Both providers are wrapped in DoubleCheck, so
 * each component instance yields one model and one presenter however often injection runs.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.PosterSettingView;
import cn.com.miratix.ruyibao.di.AppComponentProviders;
import cn.com.miratix.ruyibao.di.PostersettingComponent2;
import cn.com.miratix.ruyibao.mvp.model.PostersettingModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.PostersettingPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.PostersettingPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersettingActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link PostersettingComponent2}: one cached model and presenter per component.
 */
public final class DaggerPostersettingComponent implements PostersettingComponent2 {
  private final Provider<PostersettingPresenter> presenterProvider;

  private DaggerPostersettingComponent(AppComponent appComponent, PosterSettingView view) {
    // Built first so it can be passed as the presenter factory's first argument; gson, application
    // and the repository manager come from the AppComponent.
    Provider<?> model = DoubleCheck.provider(PostersettingModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // The application provider feeds both the model and the presenter here.
    this.presenterProvider = DoubleCheck.provider(PostersettingPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static PostersettingComponent2.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectPostersettingActivity(PostersettingActivity target) {
    // The presenter comes from the cached provider, so repeated calls on one component inject the
    // same instance.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements PostersettingComponent2.Builder {
    private AppComponent appComponent;

    private PosterSettingView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder postersettingModule(PosterSettingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PostersettingComponent2 build() {
      // Checks run at build time, so neither setter depends on the other having been called first.
      Preconditions.checkSet(view, PosterSettingView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerPostersettingComponent(appComponent, view);
    }
  }
}
