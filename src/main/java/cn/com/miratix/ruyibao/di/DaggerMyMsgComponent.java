/*
 * Implements MyMsgComponent for MyMsgActivity. The constructor wires MyMsgModelFactory and
 * MyMsgPresenter_Factory to app objects from AppComponentProviders and to the MessageView given to
 * the builder. Each is wrapped in DoubleCheck, so the model and presenter are made once, on first
 * inject, and then shared. The private Builder is reachable only through builder(), whose return
 * type is the interface's Builder, and build() requires both the view and the app component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MessageView;
import cn.com.miratix.ruyibao.mvp.model.MyMsgModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyMsgPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyMsgPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.MyMsgActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link MyMsgComponent}: one cached model and presenter per component.
 */
public final class DaggerMyMsgComponent implements MyMsgComponent {
  private final Provider<MyMsgPresenter> presenterProvider;

  private DaggerMyMsgComponent(AppComponent appComponent, MessageView view) {
    Provider<?> model = DoubleCheck.provider(MyMsgModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // InstanceFactory turns the fixed view into a Provider that always returns it, matching the
    // factory's parameter.
    this.presenterProvider = DoubleCheck.provider(MyMsgPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static MyMsgComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectMyMsgActivity(MyMsgActivity target) {
    // Only the presenter is injected; this component sets no other field on the activity.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements MyMsgComponent.Builder {
    private AppComponent appComponent;

    private MessageView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * module takes the view itself, and a null throws here rather than waiting for build.
     */
    @Override
    public Builder module(MessageView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyMsgComponent build() {
      Preconditions.checkSet(view, MessageView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerMyMsgComponent(appComponent, view);
    }
  }
}
