/*
 * Wires InvitationStepPresenter and the app's Gson into InvitationMakeStepActivity. The
 * constructor sets up providers once, feeding app objects from AppComponentProviders into
 * InvitationStepModelFactory and InvitationStepPresenter_Factory. Model and presenter are both
 * wrapped in DoubleCheck, so repeated injections from one component share one presenter. Gson is
 * not cached here, so each injection asks the app component again. The Builder requires both
 * setAppComponent and setModule.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.MakeInvitationView;
import cn.com.miratix.ruyibao.mvp.model.InvitationStepModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationStepPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.InvitationStepPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationMakeStepActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationMakeStepActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link InvitationMakeStepComponent}: one cached model and presenter per component,
 * and the app Gson set on the activity.
 */
public final class ComponentBuilderFactory implements InvitationMakeStepComponent {
  private final Provider<InvitationStepPresenter> presenterProvider;

  private final Provider<Gson> gsonProvider;

  private ComponentBuilderFactory(AppComponent appComponent, MakeInvitationView view) {
    // Kept as a field because injectInvitationMakeStep hands Gson to the activity directly,
    // besides the copy the model receives.
    this.gsonProvider = AppComponentProviders.gson(appComponent);
    Provider<?> model = DoubleCheck.provider(InvitationStepModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    this.presenterProvider = DoubleCheck.provider(InvitationStepPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static InvitationMakeStepComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void injectInvitationMakeStep(InvitationMakeStepActivity target) {
    // Two separate injections: first the base activity's presenter field, then the activity's own
    // Gson field.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    InvitationMakeStepActivity_MembersInjector.injectGson(target, gsonProvider.get());
  }

  private static final class Builder implements InvitationMakeStepComponent.Builder {
    private AppComponent appComponent;

    private MakeInvitationView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Takes the view itself; a null is rejected here at once.
     */
    @Override
    public Builder setModule(MakeInvitationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public InvitationMakeStepComponent build() {
      // Both values must be set, or build fails before any provider is made.
      Preconditions.checkSet(view, MakeInvitationView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new ComponentBuilderFactory(appComponent, view);
    }
  }
}
