/*
 * Builds the dependency graph for the birthday-hint screen with Dagger's provider classes. The
 * Builder collects an AppComponent and a BasicView, and build() checks both before calling the
 * private constructor. initialize() turns them into providers: six small classes forward to
 * AppComponent accessors, the model and presenter are made from them and cached by DoubleCheck,
 * and a cached customer list stands apart. The inject methods then set the presenter on
 * BirthDayHintActivity and on TodayBirthdayFragment, and the fragment also gets the list. The
 * cache belongs to the component instance, so the activity and fragment share a presenter only
 * when they are injected from one component.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.BasicView;
import cn.com.miratix.ruyibao.di.factory.CustomerListFactory;
import cn.com.miratix.ruyibao.mvp.model.BirthDayHintModel;
import cn.com.miratix.ruyibao.mvp.model.BirthDayHintModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.CustomerResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.BirthDayHintPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.BirthDayHintPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BirthDayHintActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TodayBirthdayFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.TodayBirthdayFragment_MembersInjector;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reached only through builder(), because the constructor is private; callers see it only as
 * BirthDayComponent and its Builder.
 */
public final class DaggerBirthDayHintComponent implements BirthDayComponent {
    /**
     * All provider fields are set once in initialize() and read later by the inject methods. The
     * AppComponent-backed ones cache nothing and forward each get().
     */
    private javax.inject.Provider<IRepositoryManager> cacheProvider;
    private javax.inject.Provider<Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<BirthDayHintModel> birthDayHintModel;
    /**
     * Holds the BasicView from the builder; InstanceFactory hands back that same object on every
     * get(), and it becomes the presenter's view argument.
     */
    private javax.inject.Provider<BasicView> birthDayHintModule;
    private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private javax.inject.Provider<ImageLoader> appExtrasProvider;
    private javax.inject.Provider<AppManager> appManagerProvider;
    private javax.inject.Provider<BirthDayHintPresenter> birthDayHintPresenter;
    /**
     * Only the fragment receives this list; it is not among the presenter factory's arguments.
     */
    private javax.inject.Provider<ArrayList<CustomerResponseDto>> customerListProvider;

    private DaggerBirthDayHintComponent(AppComponent appComponent, BasicView basicView) {
        initialize(appComponent, basicView);
    }

    public static BirthDayComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each create call reads a field's current value, so a provider must be assigned before any
     * line that passes it on. Moving the presenter block above the model block would hand the
     * factory a null model provider.
     */
    private void initialize(AppComponent appComponent, BasicView basicView) {
        // cacheProvider and gsonProvider feed only the model factory; applicationProvider feeds
        // both the model and the presenter.
        cacheProvider = new Cache(appComponent);
        gsonProvider = new GsonProvider(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by DoubleCheck.provider, so the activity and the fragment use one model through the shared
        // presenter.
        birthDayHintModel =
                dagger.internal.DoubleCheck.provider(
                        (javax.inject.Provider) BirthDayHintModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        birthDayHintModule = dagger.internal.InstanceFactory.create(basicView);
        errorHandlerProvider = new ErrorHandler(appComponent);
        appExtrasProvider = new AppExtras(appComponent);
        appManagerProvider = new AppManagerProvider(appComponent);
        // Arguments follow the parameter order of BirthDayHintPresenter_Factory.create: model,
        // view, error handler, application, image loader, app manager. The raw Provider casts
        // erase the generic types so the factory's result fits the field.
        birthDayHintPresenter =
                dagger.internal.DoubleCheck.provider(
                        (javax.inject.Provider) BirthDayHintPresenter_Factory.create(
                                (javax.inject.Provider) birthDayHintModel,
                                birthDayHintModule,
                                errorHandlerProvider,
                                applicationProvider,
                                appExtrasProvider,
                                appManagerProvider));
        // Also wrapped by DoubleCheck.provider, so repeated fragment injections from this component get the
        // same list.
        customerListProvider = dagger.internal.DoubleCheck
                .provider((javax.inject.Provider) CustomerListFactory.create());
    }

    /**
     * Both overrides delegate to private helpers and ignore the returned instance.
     */
    @Override
    public void injectTodayBirthdayFragment(TodayBirthdayFragment fragment) {
        injectTodayBirthdayFragmentMembers(fragment);
    }

    @Override
    public void injectBirthDayHintActivity(BirthDayHintActivity activity) {
        injectBirthdayHintActivity(activity);
    }

    /**
     * The activity receives only the presenter, through the base activity injector BaseActivity_MembersInjector.a.
     */
    private BirthDayHintActivity injectBirthdayHintActivity(BirthDayHintActivity instance) {
        // The first get() here builds the model and presenter. If a fragment was injected earlier
        // from the same component, it returns that existing presenter instead.
        BaseActivity_MembersInjector.injectMPresenter(instance, birthDayHintPresenter.get());

        return instance;
    }

    /**
     * The fragment uses the base fragment injector BaseFragment_MembersInjector.a for the presenter, then receives the
     * birthday list.
     */
    private TodayBirthdayFragment injectTodayBirthdayFragmentMembers(TodayBirthdayFragment instance) {
        // The presenter is set before the list. Both providers are cached, so injecting the same
        // or another fragment from this component gives the same two objects.
        BaseFragment_MembersInjector.injectMPresenter(instance, birthDayHintPresenter.get());
        TodayBirthdayFragment_MembersInjector
                .injectBirthdayList(instance, customerListProvider.get());

        return instance;
    }

    /**
     * build() throws if birthDayHintModule or appComponent was not set. A null argument to either
     * setter is rejected at once by injection.support.Preconditions.checkNotNull.
     */
    private static final class Builder implements BirthDayComponent.Builder {
        /**
         * Both fields start null and are set only through the checked setters, which lets build()
         * detect a setter that was never called.
         */
        private BasicView basicView;

        private AppComponent appComponent;

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = injection.support.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public Builder birthDayHintModule(BasicView basicView) {
            this.basicView = injection.support.Preconditions.checkNotNull(basicView);
            return this;
        }

        /**
         * module() and view() both forward to birthDayHintModule(), so all three write one field
         * and the last call wins.
         */
        @Override
        public Builder module(BasicView basicView) {
            return birthDayHintModule(basicView);
        }

        @Override
        public Builder view(BasicView basicView) {
            return birthDayHintModule(basicView);
        }

        @Override
        public BirthDayComponent build() {
            injection.support.Preconditions.checkSet(basicView, BasicView.class);
            injection.support.Preconditions.checkSet(this.appComponent, AppComponent.class);
            // Calling build() twice gives two components, each with its own cached model,
            // presenter and list.
            return new DaggerBirthDayHintComponent(appComponent, basicView);
        }
    }

    /**
     * This and the five classes below each wrap one AppComponent accessor and ask it again on
     * every get(). A null answer is rejected with the message shown rather than passed into a
     * factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<AppManager> {

        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the presenter's error handler argument.
     */
    private static class ErrorHandler implements javax.inject.Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used by both the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Its Gson reaches only the model factory.
     */
    private static class GsonProvider implements javax.inject.Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the ImageLoader, the presenter's fifth argument.
     */
    private static class AppExtras implements javax.inject.Provider<ImageLoader> {
        private final AppComponent appComponent;

        AppExtras(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager, the model factory's first argument.
     */
    private static class Cache implements javax.inject.Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        Cache(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return injection.support.Preconditions.checkNotNullWithMessage(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
