/*
 * Wires SaveAndShareActivity: a memoized model feeds a memoized presenter, and the activity also
 * receives Gson from the AppComponent. The private constructor sets up the provider chain once.
 * inject reads it, setting the presenter through the base-activity injector and Gson through the
 * activity's own injector. The builder is the only entry point. It is handed out as the
 * SaveAndShareComponent.Builder interface, and its private implementation collects an AppComponent
 * and an InvitationView. build() checks both and then calls the constructor.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.InvitationView;
import cn.com.miratix.ruyibao.mvp.model.SaveAndShareModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.SaveAndSharePresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SaveAndSharePresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.SaveAndShareActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.SaveAndShareActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Implements {@link SaveAndShareComponent}: one cached model and presenter per component, and the
 * app Gson set on the activity.
 */
public final class DaggerSaveAndShareComponent implements SaveAndShareComponent {
  private final Provider<SaveAndSharePresenter> presenterProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each inject asks the AppComponent-derived
   * provider directly instead of reusing a value cached here.
   */
  private final Provider<Gson> gsonProvider;

  private DaggerSaveAndShareComponent(AppComponent appComponent, InvitationView view) {
    this.gsonProvider = AppComponentProviders.gson(appComponent);
    // Created before the presenter provider, which takes it as its first dependency. DoubleCheck
    // gives one model per component.
    Provider<?> model = DoubleCheck.provider(SaveAndShareModelFactory.create(
        AppComponentProviders.repositoryManager(appComponent), AppComponentProviders.gson(appComponent),
        AppComponentProviders.application(appComponent)));
    this.presenterProvider = DoubleCheck.provider(SaveAndSharePresenter_Factory.create(
        (Provider) model, InstanceFactory.create(view), AppComponentProviders.rxErrorHandler(appComponent),
        AppComponentProviders.application(appComponent), AppComponentProviders.imageLoader(appComponent),
        AppComponentProviders.appManager(appComponent)));
  }

  public static SaveAndShareComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SaveAndShareActivity target) {
    BaseActivity_MembersInjector.injectMPresenter(target, presenterProvider.get());
    // Runs after the presenter is set. The two member injections write different fields and do not
    // depend on each other.
    SaveAndShareActivity_MembersInjector.injectGson(target, gsonProvider.get());
  }

  private static final class Builder implements SaveAndShareComponent.Builder {
    private AppComponent appComponent;

    private InvitationView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * module and view both write the same field, so the last of the two calls decides which view
     * the presenter gets. Either one satisfies build().
     */
    @Override
    public Builder module(InvitationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder view(InvitationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SaveAndShareComponent build() {
      // view is checked before appComponent, and only then is the component constructed with both.
      Preconditions.checkSet(view, InvitationView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerSaveAndShareComponent(appComponent, view);
    }
  }
}
