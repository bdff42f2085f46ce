/*
 * Assembles the dependencies shared by MyResultActivity, TeamResultActivity and
 * TeamResultFragment. The Builder takes an AppComponent and a TeamResultView, and initialize links
 * lazy providers: AppComponent services come through adapter classes, while MyResultModel and
 * MyResultPresenter are memoized with DoubleCheck. Each inject method asks for the same cached
 * presenter and hands it to the target's base-class injector. Because the presenter is cached,
 * every target injected through one component instance receives the same MyResultPresenter.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.TeamResultView;
import cn.com.miratix.ruyibao.mvp.model.MyResultModel;
import cn.com.miratix.ruyibao.mvp.model.MyResultModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.MyResultPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.MyResultPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.TeamResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TeamResultFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyResultComponent implements ResultComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<MyResultModel> myResultModel;

  /**
   * Holds the TeamResultView passed to the builder; every get() returns that single object.
   */
  private Provider<TeamResultView> myResultModule;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> appManager;

  private Provider<MyResultPresenter> myResultPresenter;

  /**
   * Reached only from Builder.build(), after both values have been checked as set.
   */
  private DaggerMyResultComponent(AppComponent appComponentParam, TeamResultView myResultModuleParam) {

    this.initialize(appComponentParam, myResultModuleParam);
  }

  public static ResultComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each factory receives the
   * field's value at the moment of the call. A field still null at that point would reach the
   * factory as null.
   */
  private void initialize(final AppComponent appComponentParam, final TeamResultView myResultModuleParam) {

    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);

    this.gson = new GsonProvider(appComponentParam);

    this.application = new ApplicationProvider(appComponentParam);

    // Memoized: the first get() creates the model from the repository manager, Gson and
    // Application providers, and later calls reuse it.
    this.myResultModel =
        DoubleCheck.provider(
            MyResultModelFactory.create(repositoryManager, gson, application));

    this.myResultModule = (Provider) InstanceFactory.create(myResultModuleParam);

    this.rxErrorHandler = new RxErrorHandlerProvider(appComponentParam);

    this.cache = new CacheProvider(appComponentParam);

    this.appManager = new AppManagerProvider(appComponentParam);

    // Also memoized. Injecting MyResultActivity, TeamResultActivity and TeamResultFragment through
    // one component gives all three the same presenter. The first get() here builds the model too.
    this.myResultPresenter =
        DoubleCheck.provider(
            MyResultPresenter_Factory.create(
                (javax.inject.Provider) myResultModel,
                myResultModule,
                rxErrorHandler,
                application,
                cache,
                (Provider) appManager));
  }

  /**
   * Activities use BaseActivity_MembersInjector and the fragment uses
   * BaseFragment_MembersInjector, but all three targets receive the presenter from the same
   * provider.
   */
  private MyResultActivity injectMyResultActivityMembers(MyResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (MyResultPresenter) myResultPresenter.get());
    return instance;
  }

  private TeamResultActivity injectTeamResultActivityMembers(TeamResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, (MyResultPresenter) myResultPresenter.get());
    return instance;
  }

  private TeamResultFragment injectTeamResultFragmentMembers(TeamResultFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, (MyResultPresenter) myResultPresenter.get());
    return instance;
  }

  @Override
  public void injectMyResultActivity(MyResultActivity activity) {
    injectMyResultActivityMembers(activity);
  }

  /**
   * Same effect as injectMyResultActivity; both methods delegate to injectMyResultActivityMembers.
   */
  @Override
  public void inject(MyResultActivity activity) {
    injectMyResultActivityMembers(activity);
  }

  @Override
  public void injectTeamResultFragment(TeamResultFragment fragment) {
    injectTeamResultFragmentMembers(fragment);
  }

  @Override
  public void injectTeamResultActivity(TeamResultActivity activity) {
    injectTeamResultActivityMembers(activity);
  }

  /**
   * Each adapter reads its AppComponent method on every get() with no caching of its own. The
   * result goes through Preconditions.checkNotNullWithMessage with the fixed message.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CacheProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNullWithMessage(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both values are required before build(). Setters may come in any order, and repeating one
   * replaces the earlier value.
   */
  private static final class Builder implements ResultComponent.Builder {
    private TeamResultView myResultModule;

    private AppComponent appComponent;

    @Override
    public ResultComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponentChecked(appComponent);
      return this;
    }

    @Override
    public ResultComponent.Builder resultModule(TeamResultView resultModule) {
      this.setMyResultModuleChecked(resultModule);
      return this;
    }

    /**
     * An alias for resultModule: the view ends up in the same myResultModule field.
     */
    @Override
    public ResultComponent.Builder view(TeamResultView view) {
      return resultModule(view);
    }

    @Override
    public ResultComponent build() {
      // Fails the build if either value was never supplied, naming the missing type.
      Preconditions.checkSet(myResultModule, TeamResultView.class);
      Preconditions.checkSet(appComponent, AppComponent.class);
      return new DaggerMyResultComponent(appComponent, myResultModule);
    }


    /**
     * A null argument is rejected here, at set time, rather than later in build().
     */
    public Builder setAppComponentChecked(AppComponent appComponent) {
      Preconditions.checkNotNull(appComponent);
      this.appComponent = (AppComponent) appComponent;
      return this;
    }


    public Builder setMyResultModuleChecked(TeamResultView myResultModule) {
      Preconditions.checkNotNull(myResultModule);
      this.myResultModule = (TeamResultView) myResultModule;
      return this;
    }
  }
}
