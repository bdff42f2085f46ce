/*
 * Builds the withdrawal-record screen's objects from an AppComponent and a WithdrawRecordView and
 * hands the presenter to WithDrawRecordActivity. The builder's appComponent and
 * withDrawRecordModule calls supply those inputs; build checks them and calls the private
 * constructor. The constructor chains a model provider into the presenter factory. Both providers
 * are wrapped in DoubleCheck, so each component makes one model and one presenter, created the
 * first time a presenter is requested.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.di.AppComponentProviders;
import cn.com.miratix.ruyibao.di.WithDrawRecordComponent2;
import cn.com.miratix.ruyibao.mvp.model.WithDrawRecordModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.WithDrawRecordPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.WithDrawRecordPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link WithDrawRecordComponent2}: one cached model and presenter per component.
 */
public final class DaggerWithDrawRecordComponent implements WithDrawRecordComponent2 {
  private final Provider<WithDrawRecordPresenter> presenterProvider;

  private DaggerWithDrawRecordComponent(AppComponent appComponent, WithdrawRecordView view) {
    // The model provider must exist before the presenter factory, which takes it as its first
    // argument.
    Provider<?> model = DoubleCheck.provider(WithDrawRecordModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // The presenter gets the view, the error handler, the application, the image loader and the
    // app manager from this component's inputs.
    this.presenterProvider = DoubleCheck.provider(WithDrawRecordPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static WithDrawRecordComponent2.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectWithDrawRecordActivity(WithDrawRecordActivity target) {
    // A second call on the same component reuses the cached presenter instead of building a new
    // one.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements WithDrawRecordComponent2.Builder {
    private AppComponent appComponent;

    private WithdrawRecordView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder withDrawRecordModule(WithdrawRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WithDrawRecordComponent2 build() {
      // A component is only constructed after both inputs pass these checks.
      Preconditions.checkSet(view, WithdrawRecordView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerWithDrawRecordComponent(appComponent, view);
    }
  }
}
