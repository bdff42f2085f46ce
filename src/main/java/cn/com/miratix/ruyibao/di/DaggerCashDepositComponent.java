package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.CashDepositView;
import cn.com.miratix.ruyibao.mvp.model.CashDepositModel;
import cn.com.miratix.ruyibao.mvp.model.CashDepositModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.CashDepositPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.CashDepositActivity;

import com.jess.arms.a.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCashDepositComponent implements CashDepositComponent {
  private d.a.a_2<com.jess.arms.c.l> cacheFactoryProvider;

  private d.a.a_2<com.google.gson.e_2> gsonProvider;

  private d.a.a_2<Application> applicationProvider;

  private d.a.a_2<CashDepositModel> modelProvider;

  private d.a.a_2<CashDepositView> cashDepositModule;

  private d.a.a_2<RxErrorHandler> errorHandlerProvider;

  private d.a.a_2<com.jess.arms.b.e.c_2> responseHandlerProvider;

  private d.a.a_2<com.jess.arms.c.g> imageLoaderProvider;

  private d.a.a_2<CashDepositPresenter> presenterProvider;

  // All providers are wired once here, so repeated inject calls on one component reuse the same
  // model and presenter.
  private DaggerCashDepositComponent(a_2 appComponentParam, CashDepositView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static CashDepositComponent.Builder builder() {
    return new CashDepositBuilderImpl();
  }

  // Each provider is created before the factory that consumes it, so the model and module must
  // exist before the presenter factory is built.
  private void initialize(final a_2 appComponentParam, final CashDepositView moduleParam) {
    this.cacheFactoryProvider = new CashDepositCacheFactoryProvider(appComponentParam);
    this.gsonProvider = new CashDepositGsonProvider(appComponentParam);
    this.applicationProvider = new CashDepositApplicationProvider(appComponentParam);
    // Wrapped so only one model is created per component.
    this.modelProvider = c.c.a_2.b(CashDepositModelFactory.create(cacheFactoryProvider, gsonProvider, applicationProvider));
    // The builder's view is kept as a fixed instance that the presenter receives.
    this.cashDepositModule = c.c.c_2.a(moduleParam);
    this.errorHandlerProvider = new CashDepositErrorHandlerProvider(appComponentParam);
    this.responseHandlerProvider = new CashDepositResponseHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new CashDepositImageLoaderProvider(appComponentParam);
    // Wrapped once, so every inject call on this component hands over the same presenter.
    this.presenterProvider = c.c.a_2.b(CashDepositPresenter_Factory.create((d.a.a_2) modelProvider, cashDepositModule, errorHandlerProvider, applicationProvider, responseHandlerProvider, imageLoaderProvider));
  }

  private CashDepositActivity injectCashDepositActivity(CashDepositActivity instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CashDepositActivity activity) {
    injectCashDepositActivity(activity);
  }

  // The setters reject null right away, and build() fails if either value was never set.
  private static final class CashDepositBuilderImpl implements CashDepositComponent.Builder {
    private CashDepositView cashDepositModule;

    private a_2 appComponent;

    @Override
    public CashDepositBuilderImpl cashDepositModule(CashDepositView cashDepositModule) {
      this.cashDepositModule = c.c.d_2.b(cashDepositModule);
      return this;
    }

    @Override
    public CashDepositBuilderImpl appComponent(a_2 appComponent) {
      this.appComponent = c.c.d_2.b(appComponent);
      return this;
    }

    @Override
    public CashDepositComponent build() {
      c.c.d_2.a(cashDepositModule, CashDepositView.class);
      c.c.d_2.a(appComponent, a_2.class);
      return new DaggerCashDepositComponent(appComponent, cashDepositModule);
    }
  }

  // Each provider asks the app component again on every get() and stores nothing; a null result
  // throws with the message given rather than being injected.
  private static class CashDepositCacheFactoryProvider implements d.a.a_2<com.jess.arms.c.l> {
    private final a_2 appComponent;

    CashDepositCacheFactoryProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.l get() {
      return c.c.d_2.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositGsonProvider implements d.a.a_2<com.google.gson.e_2> {
    private final a_2 appComponent;

    CashDepositGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return c.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositApplicationProvider implements d.a.a_2<Application> {
    private final a_2 appComponent;

    CashDepositApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return c.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    CashDepositErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return c.c.d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositResponseHandlerProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
    private final a_2 appComponent;

    CashDepositResponseHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.e.c_2 get() {
      return c.c.d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CashDepositImageLoaderProvider implements d.a.a_2<com.jess.arms.c.g> {
    private final a_2 appComponent;

    CashDepositImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.g get() {
      return c.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
