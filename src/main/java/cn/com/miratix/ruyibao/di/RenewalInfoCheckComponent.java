package cn.com.miratix.ruyibao.di;

import android.app.Application;

import cn.com.miratix.ruyibao.contract.RenewalView2;
import cn.com.miratix.ruyibao.mvp.model.RenewalInfoCheckModel;
import cn.com.miratix.ruyibao.mvp.model.RenewalInfoCheckModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalInfoCheckPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.RenewalInfoCheckPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalInfoCheckActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Graph for RenewalInfoCheckActivity: the model and presenter are built from providers that read
 * shared objects from appComponent, plus the view passed to the builder.
 */
public final class RenewalInfoCheckComponent implements RenewalInfoCheckInjector {
	private d.a.a_2<com.google.gson.e_2> gsonProvider;
	private d.a.a_2<Application> applicationProvider;
	private d.a.a_2<com.jess.arms.c.g> extrasProvider;
	private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
	private d.a.a_2<RenewalInfoCheckModel> model;
	private d.a.a_2<com.jess.arms.c.l> managerProvider;
	private d.a.a_2<com.jess.arms.b.e.c_2> configProvider;
	private d.a.a_2<RenewalView2> module;
	private d.a.a_2<RenewalInfoCheckPresenter> presenter;

	private RenewalInfoCheckComponent(com.jess.arms.a.a.a_2 appComponent, RenewalView2 module) {

		initialize(appComponent, module);
	}

	public static RenewalInfoCheckInjector.Builder builder() {
		return new RenewalInfoCheckComponent.Builder();
	}

	/**
	 * The order of assignments matters: each create call receives the current field values, so a
	 * provider still unassigned at that point would be passed as null.
	 */
	private void initialize(com.jess.arms.a.a.a_2 appComponent, RenewalView2 module) {

		this.managerProvider = new RenewalInfoCheckComponent.ManagerProvider(appComponent);
		this.gsonProvider = new RenewalInfoCheckComponent.GsonProvider(appComponent);
		this.applicationProvider = new RenewalInfoCheckComponent.ApplicationProvider(appComponent);
		this.model =
				c.c.a_2.b(
						RenewalInfoCheckModelFactory.create(
								this.managerProvider, this.gsonProvider, this.applicationProvider));

		// The view passed to the builder is wrapped so it can be handed to factories alongside the
		// other providers.
		this.module = c.c.c_2.a(module);

		this.rxErrorHandlerProvider = new RenewalInfoCheckComponent.RxErrorHandlerProvider(appComponent);
		this.configProvider = new RenewalInfoCheckComponent.ConfigProvider(appComponent);
		this.extrasProvider = new RenewalInfoCheckComponent.ExtrasProvider(appComponent);

		// The presenter factory takes model and module, so it must come after both of them and
		// after the four appComponent providers.
		this.presenter =
				c.c.a_2.b(
						RenewalInfoCheckPresenter_Factory.create(
								this.model,
								this.module,
								this.rxErrorHandlerProvider,
								this.applicationProvider,
								this.configProvider,
								this.extrasProvider));
	}

	/**
	 * Only the presenter is injected here, and it is taken from the presenter provider at the
	 * moment of injection.
	 */
	private RenewalInfoCheckActivity injectRenewalInfoCheckActivity(RenewalInfoCheckActivity instance) {
		com.jess.arms.base.d_2.a(instance, this.presenter.get());
		return instance;
	}

	@Override
	public void inject(RenewalInfoCheckActivity activity) {

		this.injectRenewalInfoCheckActivity(activity);
	}

	private static class ExtrasProvider implements d.a.a_2<com.jess.arms.c.g> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		/**
		 * Each provider asks appComponent every time get is called and rejects a null result with
		 * the message below.
		 */
		@Override
		public com.jess.arms.c.g get() {

			com.jess.arms.c.g value = this.appComponent.h();
			c.c.d_2.c(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	private static class ConfigProvider implements d.a.a_2<com.jess.arms.b.e.c_2> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ConfigProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.b.e.c_2 get() {

			com.jess.arms.b.e.c_2 value = this.appComponent.f();
			c.c.d_2.c(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	private static class RxErrorHandlerProvider implements d.a.a_2<RxErrorHandler> {
		private final com.jess.arms.a.a.a_2 appComponent;

		RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {

			RxErrorHandler value = this.appComponent.d();
			c.c.d_2.c(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	private static class ApplicationProvider implements d.a.a_2<Application> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Application get() {

			Application value = this.appComponent.a();
			c.c.d_2.c(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	private static class GsonProvider implements d.a.a_2<com.google.gson.e_2> {
		private final com.jess.arms.a.a.a_2 appComponent;

		GsonProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.google.gson.e_2 get() {

			com.google.gson.e_2 value = this.appComponent.c();
			c.c.d_2.c(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	private static class ManagerProvider implements d.a.a_2<com.jess.arms.c.l> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ManagerProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.c.l get() {

			com.jess.arms.c.l value = this.appComponent.j();
			c.c.d_2.c(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Both values must be set before build; each setter passes its argument to c.c.d_2.b before
	 * storing it.
	 */
	private static final class Builder implements RenewalInfoCheckInjector.Builder {
		private com.jess.arms.a.a.a_2 appComponent;
		private RenewalView2 module;

		@Override
		public RenewalInfoCheckInjector.Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent(appComponent);

			return this;
		}

		@Override
		public RenewalInfoCheckInjector.Builder setModule(RenewalView2 module) {
			this.module(module);

			return this;
		}


		@Override
		public RenewalInfoCheckInjector build() {
			// build checks module first and then appComponent, each against its expected class,
			// before constructing the component.
			c.c.d_2.a(this.module, RenewalView2.class);
			c.c.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);

			return new RenewalInfoCheckComponent(this.appComponent, this.module);
		}

		public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			c.c.d_2.b(appComponent);
			this.appComponent = appComponent;

			return this;
		}

		public Builder module(RenewalView2 module) {
			c.c.d_2.b(module);
			this.module = module;

			return this;
		}
	}
}
