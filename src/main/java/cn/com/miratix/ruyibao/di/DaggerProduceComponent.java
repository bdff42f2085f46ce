package cn.com.miratix.ruyibao.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.ProduceView;
import cn.com.miratix.ruyibao.di.factory.ContentListFactory;
import cn.com.miratix.ruyibao.di.factory.LevMenuAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.LevMenuListFactory;
import cn.com.miratix.ruyibao.di.factory.LevTwoMenuAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.MenuListAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.MenuListFactory;
import cn.com.miratix.ruyibao.di.factory.ProduceAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.TwoMenuListFactory;
import cn.com.miratix.ruyibao.mvp.model.ProduceModel;
import cn.com.miratix.ruyibao.mvp.model.ProduceModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.ProduceResponse;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.ProducesPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ProduceFragment_MembersInjector;

import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.base.f;
import com.jess.arms.c.g;
import com.jess.arms.c.l;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerProduceComponent implements ProduceComponent {
    private d.a.a_2<l> cacheProvider;
    private d.a.a_2<Application> applicationProvider;
    private d.a.a_2<ProduceModel> produceModelProvider;
    private d.a.a_2<ProduceView> produceModule;
    private d.a.a_2<RxErrorHandler> errorHandlerProvider;
    private d.a.a_2<c_2> appExtrasProvider;
    private d.a.a_2<g> appManagerProvider;
    private d.a.a_2<e_2> gsonProvider;
    /**
     * Each RecyclerView.g below is bound to one list provider. The presenter and the fragment get
     * the same adapter only because each one is wrapped by c.c.a_2.b.
     */
    private d.a.a_2<List<LevMenusResponse>> produceMenusProvider;
    private d.a.a_2<RecyclerView.g> menuAdapterProvider;
    private d.a.a_2<List<ProduceResponse.ContentResponse>> contentListProvider;
    private d.a.a_2<RecyclerView.g> contentAdapterProvider;
    private d.a.a_2<List<LevTwoMenusResponse>> twoMenusProvider;
    private d.a.a_2<RecyclerView.g> twoMenusAdapterProvider;
    private d.a.a_2<List<LevMenusCompanyResponse>> companyMenusProvider;
    private d.a.a_2<RecyclerView.g> companyMenusAdapterProvider;
    private d.a.a_2<ProducesPresenter> presenterProvider;

    /**
     * Instances come only from Builder.build(), which rejects a missing view or app component
     * before this constructor runs.
     */
    private DaggerProduceComponent(a_2 appComponent, ProduceView produceView) {
        initialize(appComponent, produceView);
    }

    public static ProduceComponent.ProduceComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Order matters: every factory reads the provider fields it is handed at the moment it is
     * created, so each provider must be assigned before any factory that takes it.
     */
    private void initialize(a_2 appComponent, ProduceView produceView) {
        cacheProvider = new Cache(appComponent);
        applicationProvider = new ApplicationProvider(appComponent);
        // Wrapped by c.c.a_2.b, so one ProduceModel is shared by every get() on this component.
        produceModelProvider = c.c.a_2.b((d.a.a_2) ProduceModelFactory
                .create(cacheProvider, applicationProvider));
        // The ProduceView passed to the builder, wrapped as a provider that always returns that
        // same instance.
        produceModule = c.c.c_2.a(produceView);
        // The bridges below call into the app component on each get() and hold nothing of their
        // own, so they need no wrapping.
        errorHandlerProvider = new ErrorHandler(appComponent);
        appExtrasProvider = new AppExtras(appComponent);
        appManagerProvider = new AppManager(appComponent);
        gsonProvider = new Gson(appComponent);

        produceMenusProvider = c.c.a_2.b((d.a.a_2) LevMenuListFactory.create());
        // The adapter takes the same produceMenusProvider as the presenter, so both see one list.
        // If the wrapping is dropped, they each get a separate list.
        menuAdapterProvider =
                c.c.a_2.b(
                        (d.a.a_2) LevMenuAdapterFactory.create(produceMenusProvider, produceModule));

        contentListProvider = c.c.a_2
                .b((d.a.a_2) ContentListFactory.create());
        contentAdapterProvider = c.c.a_2
                .b((d.a.a_2) ProduceAdapterFactory.create(contentListProvider, produceModule));

        twoMenusProvider = c.c.a_2
                .b((d.a.a_2) TwoMenuListFactory.create());
        twoMenusAdapterProvider = c.c.a_2
                .b((d.a.a_2) LevTwoMenuAdapterFactory.create(twoMenusProvider, produceModule));

        companyMenusProvider = c.c.a_2.b((d.a.a_2) MenuListFactory.create());
        companyMenusAdapterProvider = c.c.a_2
                .b((d.a.a_2) MenuListAdapterFactory.create(companyMenusProvider, produceModule));

        // The argument order must match ProducesPresenter_Factory.create exactly. Several
        // parameters share the type RecyclerView.g or a List type, so a swap would still compile
        // but wire the wrong adapter to the wrong list.
        this.presenterProvider =
                c.c.a_2.b(
                        (d.a.a_2) ProducesPresenter_Factory.create(
                                (d.a.a_2) produceModelProvider,
                                produceModule,
                                errorHandlerProvider,
                                applicationProvider,
                                appExtrasProvider,
                                appManagerProvider,
                                gsonProvider,
                                menuAdapterProvider,
                                contentAdapterProvider,
                                twoMenusAdapterProvider,
                                companyMenusAdapterProvider,
                                companyMenusProvider,
                                twoMenusProvider,
                                produceMenusProvider,
                                contentListProvider));
    }

    @Override
    public void inject(ProduceFragment produceFragment) {
        injectProduceFragment(produceFragment);
    }

    /**
     * The presenter is set first, then the four adapters. Each get() returns the single instance
     * made in initialize, so the fragment and the presenter hold the same objects.
     */
    private ProduceFragment injectProduceFragment(ProduceFragment instance) {
        f.a(instance, presenterProvider.get());
        ProduceFragment_MembersInjector.injectMenuAdapter(instance, menuAdapterProvider.get());
        ProduceFragment_MembersInjector.injectContentAdapter(instance, contentAdapterProvider.get());
        ProduceFragment_MembersInjector.injectTwoMenusAdapter(instance, twoMenusAdapterProvider.get());
        ProduceFragment_MembersInjector.injectCompanyMenusAdapter(instance, companyMenusAdapterProvider.get());

        return instance;
    }

    /**
     * Both setters must be called before build(). A second call to the same setter replaces the
     * earlier value.
     */
    private static final class Builder implements ProduceComponentBuilder {
        private ProduceView produceView;

        private a_2 appComponent;

        @Override
        public Builder appComponent(a_2 appComponent) {
            this.appComponent = c.c.d_2.b(appComponent);
            return this;
        }

        @Override
        public Builder produceModule(ProduceView produceView) {
            this.produceView = c.c.d_2.b(produceView);
            return this;
        }

        @Override
        public ProduceComponent build() {
            // Fails at build time if produceModule was never called, rather than failing later on
            // first injection.
            c.c.d_2.a(produceView, ProduceView.class);
            c.c.d_2.a(this.appComponent, a_2.class);
            return new DaggerProduceComponent(appComponent, produceView);
        }
    }

    private static class AppManager implements d.a.a_2<g> {
        private final a_2 appComponent;

        AppManager(a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public g get() {
            // A null from the app component throws here with this message instead of being handed
            // on to the presenter.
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
            return c.c.d_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
