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

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.d_2;
import com.jess.arms.base.f;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Gives one BirthDayHintPresenter, shared by BirthDayHintActivity and TodayBirthdayFragment when
 * both are injected from the same instance.
 */
public final class DaggerBirthDayHintComponent implements BirthDayComponent {
    private d.a.a_2<l> cacheProvider;
    private d.a.a_2<e_2> gsonProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<BirthDayHintModel> birthDayHintModel;
    private d.a.a_2<BasicView> birthDayHintModule;
    private d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private d.a.a_2<c_2> appExtrasProvider;
    private d.a.a_2<g> appManagerProvider;
    private d.a.a_2<BirthDayHintPresenter> birthDayHintPresenter;
    private d.a.a_2<ArrayList<CustomerResponseDto>> customerListProvider;

    private DaggerBirthDayHintComponent(a_2 appComponent, BasicView basicView) {
        initialize(appComponent, basicView);
    }

    public static BirthDayComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned before the factories that read them. The model must exist before the
     * presenter factory receives it.
     */
    private void initialize(a_2 appComponent, BasicView basicView) {
        cacheProvider = new Cache(appComponent);
        gsonProvider = new Gson(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by c.c.a_2.b, so the activity and the fragment use one model through the shared
        // presenter.
        birthDayHintModel =
                c.c.a_2.b(
                        (d.a.a_2) BirthDayHintModelFactory.create(
                                cacheProvider, gsonProvider, applicationProvider));
        birthDayHintModule = c.c.c_2.a(basicView);
        errorHandlerProvider = new ErrorHandler(appComponent);
        appExtrasProvider = new AppExtras(appComponent);
        appManagerProvider = new AppManager(appComponent);
        // Arguments follow BirthDayHintPresenter_Factory.create order. The customer list is not
        // passed here, so only the fragment holds it.
        birthDayHintPresenter =
                c.c.a_2.b(
                        (d.a.a_2) BirthDayHintPresenter_Factory.create(
                                (d.a.a_2) birthDayHintModel,
                                birthDayHintModule,
                                errorHandlerProvider,
                                applicationProvider,
                                appExtrasProvider,
                                appManagerProvider));
        // Also wrapped by c.c.a_2.b, so repeated fragment injections from this component get the
        // same list.
        customerListProvider = c.c.a_2
                .b((d.a.a_2) CustomerListFactory.create());
    }

    @Override
    public void injectTodayBirthdayFragment(TodayBirthdayFragment fragment) {
        injectTodayBirthdayFragmentMembers(fragment);
    }

    @Override
    public void injectBirthDayHintActivity(BirthDayHintActivity activity) {
        injectBirthdayHintActivity(activity);
    }

    /**
     * The activity receives only the presenter, through the base activity injector d_2.a.
     */
    private BirthDayHintActivity injectBirthdayHintActivity(BirthDayHintActivity instance) {
        d_2.a(instance, birthDayHintPresenter.get());

        return instance;
    }

    /**
     * The fragment uses the base fragment injector f.a for the presenter, then receives the
     * birthday list.
     */
    private TodayBirthdayFragment injectTodayBirthdayFragmentMembers(TodayBirthdayFragment instance) {
        f.a(instance, birthDayHintPresenter.get());
        TodayBirthdayFragment_MembersInjector
                .injectBirthdayList(instance, customerListProvider.get());

        return instance;
    }

    /**
     * build() throws if birthDayHintModule or appComponent was not set. A null argument to either
     * setter is rejected at once by c.c.d_2.b.
     */
    private static final class Builder implements BirthDayComponent.Builder {
        private BasicView basicView;

        private a_2 appComponent;

        @Override
        public Builder appComponent(a_2 appComponent) {
            this.appComponent = c.c.d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder birthDayHintModule(BasicView basicView) {
            this.basicView = c.c.d_2.b(basicView);
            return this;
        }

        @Override
        public BirthDayComponent build() {
            c.c.d_2.a(basicView, BasicView.class);
            c.c.d_2.a(this.appComponent, a_2.class);
            return new DaggerBirthDayHintComponent(appComponent, basicView);
        }
    }

    private static class AppManager implements d.a.a_2<g> {

        private final a_2 appComponent;

        AppManager(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g get() {
            // Non-null check on the app manager from the app component. It runs on every get(),
            // because this bridge does not cache.
            return c.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandler implements d.a.a_2<RxErrorHandler> {
        private final a_2 appComponent;

        ErrorHandler(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Throws with this message if the app component returns no error handler.
            return c.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements d.a.a_2<Application> {
        private final a_2 appComponent;

        ApplicationProvider(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return c.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Gson implements d.a.a_2<e_2> {
        private final a_2 appComponent;

        Gson(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public e_2 get() {
            return c.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppExtras implements d.a.a_2<c_2> {
        private final a_2 appComponent;

        AppExtras(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public c_2 get() {
            return c.c.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class Cache implements d.a.a_2<l> {
        private final a_2 appComponent;

        Cache(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public l get() {
            // The cache is fetched from the app component each time. Only the model wrapper keeps
            // the result.
            return c.c.d_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
