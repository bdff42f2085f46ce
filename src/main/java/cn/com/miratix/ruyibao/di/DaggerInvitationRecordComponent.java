/*
 * Wires InvitationRecordPresenter into InvitationRecordActivity without implementing an interface;
 * callers use the public Builder and call inject directly. The constructor builds the provider
 * chain once, with AppComponentProviders feeding InvitationRecordModelFactory and
 * InvitationRecordPresenter_Factory. Model and presenter are each wrapped in DoubleCheck, so they
 * are made on the first inject and then reused. The view passed to the builder stays fixed in the
 * presenter for the life of the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.InvitationRecordView;
import cn.com.miratix.ruyibao.mvp.model.InvitationRecordModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationRecordPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationRecordPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationRecordActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Component of InvitationRecordActivity: one cached model and presenter per component.
 */
public final class DaggerInvitationRecordComponent {
  private final Provider<InvitationRecordPresenter> presenterProvider;

  private DaggerInvitationRecordComponent(AppComponent appComponent, InvitationRecordView view) {
    // The model is created lazily: DoubleCheck calls the factory only on its first get, which
    // happens while the presenter is first being built.
    Provider<?> model = DoubleCheck.provider(InvitationRecordModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    this.presenterProvider = DoubleCheck.provider(InvitationRecordPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call after the first reuses the same presenter, so a fresh presenter needs a new
   * component.
   */
  public void inject(InvitationRecordActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  /**
   * Both the app component and the view are required before build().
   */
  public static final class Builder {
    private AppComponent appComponent;

    private InvitationRecordView view;

    public Builder appComponent(AppComponent appComponent) {
      // A null is refused here at the setter, while build separately refuses a setter that was
      // never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(InvitationRecordView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public DaggerInvitationRecordComponent build() {
      Preconditions.checkSet(view, InvitationRecordView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerInvitationRecordComponent(appComponent, view);
    }
  }
}
