/*
 * Wires EditorOfficeInfoActivity's presenter as the implementation of EditorOfficeInfoComponent.
 * The constructor wraps the model factory in DoubleCheck and passes it, with the
 * PersonalOfficeView and AppComponent providers, into a DoubleCheck-wrapped presenter factory.
 * inject sets the resulting presenter on the activity. Instances come only from builder(), whose
 * private Builder is exposed as the interface. Its build() checks that appComponent and module
 * were both called.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.PersonalOfficeView;
import cn.com.miratix.ruyibao.mvp.model.EditorOfficeInfoModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.EditorOfficeInfoPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.EditorOfficeInfoPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.EditorOfficeInfoActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link EditorOfficeInfoComponent}: one cached model and presenter per component.
 */
public final class OfficeComponentBuilderFactory implements EditorOfficeInfoComponent {
  /**
   * Memoized per component, so every inject on this instance sets the same presenter.
   */
  private final Provider<EditorOfficeInfoPresenter> presenterProvider;

  private OfficeComponentBuilderFactory(AppComponent appComponent, PersonalOfficeView view) {
    // Created ahead of the presenter provider, which takes it as its first dependency. DoubleCheck
    // means one model per component.
    Provider<?> model = DoubleCheck.provider(EditorOfficeInfoModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    // The view enters as a fixed-instance provider. The remaining inputs are the error handler,
    // application, image loader and app manager providers.
    this.presenterProvider = DoubleCheck.provider(EditorOfficeInfoPresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static EditorOfficeInfoComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EditorOfficeInfoActivity target) {
    // The first call creates the model and the presenter. Later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
  }

  private static final class Builder implements EditorOfficeInfoComponent.Builder {
    private AppComponent appComponent;

    private PersonalOfficeView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(PersonalOfficeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EditorOfficeInfoComponent build() {
      // view is checked before appComponent, and the component is constructed only after both
      // checks.
      Preconditions.checkSet(view, PersonalOfficeView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new OfficeComponentBuilderFactory(appComponent, view);
    }
  }
}
