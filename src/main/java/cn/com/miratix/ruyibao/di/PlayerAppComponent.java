/*
 * Wires one PlayerAppPresenter, built on a PlayerAppModel and the QuestionView given to the
 * builder, into four problem-related activities. builder() returns a Builder that needs the view
 * and an AppComponent before build calls the private constructor. That constructor runs
 * initialize, which links providers without calling any AppComponent accessor. The first inject of
 * any of the four activities creates the model and the presenter. Every later inject on the same
 * component, for any of the four, receives that same presenter.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.QuestionView;
import cn.com.miratix.ruyibao.mvp.model.PlayerAppModel;
import cn.com.miratix.ruyibao.mvp.model.PlayerAppModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.PlayerAppPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.HistoryProblemActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.PlayerAppActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.SearchProblemActivity;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.support.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlayerAppComponent implements ProblemsComponent {
  /**
   * Unwrapped providers query the AppComponent again on each get(); model and presenter are
   * wrapped in DoubleCheck and keep their first value.
   */
  private Provider<Application> application;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  private Provider<Gson> gson;

  private Provider<PlayerAppModel> model;

  private Provider<QuestionView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  /**
   * There is one presenter per component, shared by all four inject methods.
   */
  private Provider<PlayerAppPresenter> presenter;

  /**
   * Reached only through Builder.build.
   */
  private PlayerAppComponent(com.jess.arms.di.component.AppComponent appComponentParam, QuestionView moduleParam) {

    initialize(appComponentParam, moduleParam);
  }

  public static ProblemsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each create call captures the provider fields as they are at that
   * moment. repositoryManager, gson and application must be set before the model factory, and all
   * six presenter inputs must be set before the presenter factory, or a factory would keep a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final QuestionView moduleParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The model is built on the first get() from repositoryManager, gson and application, then
    // reused.
    this.model =
        DoubleCheck.provider(
            PlayerAppModelFactory.create(repositoryManager, gson, application));
    // Holds the QuestionView instance supplied to the builder; get() returns that same object
    // every time.
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandler = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The raw (Provider) cast drops model's type argument, which the unchecked suppression covers.
    // The resulting presenter is built once and then served to every activity injected through
    // this component.
    this.presenter =
        DoubleCheck.provider(
            PlayerAppPresenter_Factory.create(
                (Provider) model, module, errorHandler, application, imageLoader, appManager));
  }

  /**
   * The four inject helpers differ only in activity type, and each hands presenter.get() to
   * injectMPresenter. Whichever runs first triggers creation of the model and presenter, and with
   * it any null-check failure from the AppComponent.
   */
  private HistoryProblemActivity injectHistoryProblemActivity(HistoryProblemActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private PlayerAppActivity injectPlayerAppActivity(PlayerAppActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private ProbelmMsgActivity injectProbelmMsgActivity(ProbelmMsgActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private SearchProblemActivity injectSearchProblemActivity(SearchProblemActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Each public entry point delegates to its matching private helper. Injecting two different
   * activities from one component gives them one presenter, so separate presenters need separate
   * components.
   */
  @Override
  public void injectPlayerApp(PlayerAppActivity player) {
    injectPlayerAppActivity(player);
  }

  @Override
  public void injectProbelmMsg(ProbelmMsgActivity activity) {
    injectProbelmMsgActivity(activity);
  }

  @Override
  public void injectSearchProblem(SearchProblemActivity activity) {
    injectSearchProblemActivity(activity);
  }

  @Override
  public void injectHistoryProblem(HistoryProblemActivity activity) {
    injectHistoryProblemActivity(activity);
  }

  /**
   * Collects the view and the AppComponent. Setting either one twice keeps the last value, and
   * each build call returns a new component holding its own presenter.
   */
  private static final class Builder implements ProblemsComponent.Builder {
    private QuestionView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    public Builder setModule(QuestionView moduleParam) {
      this.module = Preconditions.checkNotNull(moduleParam);
      return this;
    }

    /**
     * Delegates to setModule so that the null check is shared, and returns the builder typed as
     * the interface for chaining.
     */
    @Override
    public ProblemsComponent.Builder module(QuestionView moduleParam) {
      setModule(moduleParam);
      return this;
    }

    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ProblemsComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponentParam) {
      setAppComponent(appComponentParam);
      return this;
    }

    @Override
    public ProblemsComponent build() {
      // The view and then the AppComponent pass through checkSet before the component is
      // constructed.
      Preconditions.checkSet(module, QuestionView.class);
      Preconditions.checkSet(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new cn.com.miratix.ruyibao.di.PlayerAppComponent(appComponent, module);
    }
  }

  /**
   * Used by both the model and the presenter factories. It keeps only the AppComponent and queries
   * it on each get(), passing the result through checkNotNullWithMessage.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      Preconditions.checkNotNullWithMessage(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  /**
   * Feeds Gson to the model factory only.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      Preconditions.checkNotNullWithMessage(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  /**
   * This provider, like the image-loader and app-manager providers below it, feeds the presenter
   * factory only.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler handler = appComponent.rxErrorHandler();
      Preconditions.checkNotNullWithMessage(handler, "Cannot return null from a non-@Nullable component method");
      return handler;
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
      Preconditions.checkNotNullWithMessage(imageLoader, "Cannot return null from a non-@Nullable component method");
      return imageLoader;
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      com.jess.arms.integration.AppManager appManager = appComponent.appManager();
      Preconditions.checkNotNullWithMessage(appManager, "Cannot return null from a non-@Nullable component method");
      return appManager;
    }
  }

  /**
   * Feeds the model factory along with gson and application.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
      Preconditions.checkNotNullWithMessage(repositoryManager, "Cannot return null from a non-@Nullable component method");
      return repositoryManager;
    }
  }
}
