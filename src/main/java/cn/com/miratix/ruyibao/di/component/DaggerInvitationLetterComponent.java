/*
 * Implements InvitationLetterComponent for InvitationLetterActivity. The constructor wraps the
 * model factory in DoubleCheck and passes it, with the view and AppComponent providers, into a
 * DoubleCheck-wrapped presenter factory. Two inject methods exist: inject from
 * InvitationLetterComponent, and injectInvitationLetterActivity from its supertype. Both set the
 * same cached presenter, so either can be called. The private Builder accepts the view through
 * invitationLetterModule or view, and build() checks the view and AppComponent first.
 */
package cn.com.miratix.ruyibao.di.component;

import cn.com.miratix.ruyibao.contract.InvitationLetterView;
import cn.com.miratix.ruyibao.di.AppComponentProviders;
import cn.com.miratix.ruyibao.di.InvitationLetterComponent;
import cn.com.miratix.ruyibao.mvp.model.InvitationLetterModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationLetterPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationLetterPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link InvitationLetterComponent}: one cached model and presenter per component.
 */
public final class DaggerInvitationLetterComponent implements InvitationLetterComponent {
  /**
   * Memoized, so both inject methods and repeated calls share one presenter per component.
   */
  private final Provider<InvitationLetterPresenter> presenterProvider;

  private DaggerInvitationLetterComponent(AppComponent appComponent, InvitationLetterView view) {
    // Created first because the presenter factory takes it as its first argument. DoubleCheck
    // keeps one model per component.
    Provider<?> model = DoubleCheck.provider(InvitationLetterModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    this.presenterProvider = DoubleCheck.provider(InvitationLetterPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static InvitationLetterComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(InvitationLetterActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  @Override
  public void injectInvitationLetterActivity(InvitationLetterActivity target) {
    // Identical to inject above. It satisfies the method declared in InvitationLetterComponent2.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements InvitationLetterComponent.Builder {
    private AppComponent appComponent;

    private InvitationLetterView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder invitationLetterModule(InvitationLetterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder view(InvitationLetterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public InvitationLetterComponent build() {
      // Checks the view and then the AppComponent before the constructor runs.
      Preconditions.checkSet(view, InvitationLetterView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerInvitationLetterComponent(appComponent, view);
    }
  }
}
