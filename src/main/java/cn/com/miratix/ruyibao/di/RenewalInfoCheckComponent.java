/*
 * Wires a cached model and presenter for RenewalInfoCheckActivity. The Builder takes an
 * AppComponent and a RenewalView2, and build passes them to initialize through the private
 * constructor. Both inject and injectActivity route to one private method, which stores the cached
 * presenter on the activity. The model and presenter are DoubleCheck-cached per component
 * instance. The nested providers read shared services from the AppComponent on every get.
 */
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
 * Implements RenewalInfoCheckInjector. Instances come only from Builder.build, because the
 * constructor is private.
 */
public final class RenewalInfoCheckComponent implements RenewalInfoCheckInjector {
	private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
	private javax.inject.Provider<Application> applicationProvider;
	private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;
	private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
	/**
	 * Cached per component and built from the repository manager, Gson and Application providers
	 * on its first get.
	 */
	private javax.inject.Provider<RenewalInfoCheckModel> model;
	private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
	private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
	/**
	 * Wraps the RenewalView2 given to build. The presenter factory receives it.
	 */
	private javax.inject.Provider<RenewalView2> module;
	/**
	 * Cached, so both inject methods hand any activity injected through this component the same
	 * presenter.
	 */
	private javax.inject.Provider<RenewalInfoCheckPresenter> presenter;

	private RenewalInfoCheckComponent(com.jess.arms.di.component.AppComponent appComponent, RenewalView2 module) {

		initialize(appComponent, module);
	}

	public static RenewalInfoCheckInjector.Builder builder() {
		return new RenewalInfoCheckComponent.Builder();
	}

	/**
	 * Providers are assigned before the factory calls that read them. Swapping the presenter block
	 * above the lines that set module or the AppComponent providers would pass nulls.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent, RenewalView2 module) {

		// These three feed the model factory. They call appComponent on each get rather than now.
		this.managerProvider = new RenewalInfoCheckComponent.ManagerProvider(appComponent);
		this.gsonProvider = new RenewalInfoCheckComponent.GsonProvider(appComponent);
		this.applicationProvider = new RenewalInfoCheckComponent.ApplicationProvider(appComponent);
		this.model =
				dagger.internal.DoubleCheck.provider(
						RenewalInfoCheckModelFactory.create(
								this.managerProvider, this.gsonProvider, this.applicationProvider));

		// InstanceFactory returns the same view object on every get.
		this.module = dagger.internal.InstanceFactory.create(module);

		this.rxErrorHandlerProvider = new RenewalInfoCheckComponent.RxErrorHandlerProvider(appComponent);
		this.configProvider = new RenewalInfoCheckComponent.ConfigProvider(appComponent);
		this.extrasProvider = new RenewalInfoCheckComponent.ExtrasProvider(appComponent);

		// Six providers must match the parameter order of
		// RenewalInfoCheckPresenter_Factory.create.
		this.presenter =
				dagger.internal.DoubleCheck.provider(
						RenewalInfoCheckPresenter_Factory.create(
								(javax.inject.Provider) this.model,
								this.module,
								this.rxErrorHandlerProvider,
								this.applicationProvider,
								this.configProvider,
								this.extrasProvider));
	}

	/**
	 * Only the presenter is injected for this screen; the first get creates it, and later calls
	 * reuse it.
	 */
	private RenewalInfoCheckActivity injectRenewalInfoCheckActivity(RenewalInfoCheckActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
		return instance;
	}

	/**
	 * Both interface methods call the same injector, so inject and injectActivity give identical
	 * results and may be used interchangeably.
	 */
	@Override
	public void inject(RenewalInfoCheckActivity activity) {

		this.injectRenewalInfoCheckActivity(activity);
	}

	@Override
	public void injectActivity(RenewalInfoCheckActivity activity) {
		this.injectRenewalInfoCheckActivity(activity);
	}

	/**
	 * Supplies the AppManager from appComponent.appManager() on each get. The value goes through
	 * checkNotNullWithMessage before it is returned.
	 */
	private static class ExtrasProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ExtrasProvider(com.jess.arms.di.component.AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.AppManager get() {

			com.jess.arms.integration.AppManager value = this.appComponent.appManager();
			injection.support.Preconditions.checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Same shape, but it reads imageLoader(); the presenter factory receives it as configProvider.
	 */
	private static class ConfigProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ConfigProvider(com.jess.arms.di.component.AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.http.imageloader.ImageLoader get() {

			com.jess.arms.http.imageloader.ImageLoader value = this.appComponent.imageLoader();
			injection.support.Preconditions.checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Reads rxErrorHandler() on each get, which is passed only to the presenter factory.
	 */
	private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get() {

			RxErrorHandler value = this.appComponent.rxErrorHandler();
			injection.support.Preconditions.checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Reads application() on each get. Both the model and presenter factories use this provider.
	 */
	private static class ApplicationProvider implements javax.inject.Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public Application get() {

			Application value = this.appComponent.application();
			injection.support.Preconditions.checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Reads gson() on each get, used only by the model factory.
	 */
	private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.google.gson.Gson get() {

			com.google.gson.Gson value = this.appComponent.gson();
			injection.support.Preconditions.checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Reads repositoryManager() on each get, used only by the model factory.
	 */
	private static class ManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;

		ManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {

			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get() {

			com.jess.arms.integration.IRepositoryManager value = this.appComponent.repositoryManager();
			injection.support.Preconditions.checkNotNullWithMessage(value, "Cannot return null from a non-@Nullable component method");
			return value;
		}
	}

	/**
	 * Both values must be set before build; each setter passes its argument to injection.support.Preconditions.checkNotNull before
	 * storing it.
	 */
	public static final class Builder implements RenewalInfoCheckInjector.Builder {
		private com.jess.arms.di.component.AppComponent appComponent;
		private RenewalView2 module;

		/**
		 * The interface setter forwards to the concrete appComponent method for the check and
		 * store, then returns itself for chaining.
		 */
		@Override
		public RenewalInfoCheckInjector.Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent(appComponent);

			return this;
		}

		/**
		 * Forwards to the concrete module method in the same way.
		 */
		@Override
		public RenewalInfoCheckInjector.Builder setModule(RenewalView2 module) {
			this.module(module);

			return this;
		}


		/**
		 * Passes module to checkSet first, then appComponent. Each call creates a new component
		 * with its own cached model and presenter.
		 */
		@Override
		public RenewalInfoCheckInjector build() {
			injection.support.Preconditions.checkSet(this.module, RenewalView2.class);
			injection.support.Preconditions.checkSet(this.appComponent, com.jess.arms.di.component.AppComponent.class);

			return new RenewalInfoCheckComponent(this.appComponent, this.module);
		}

		/**
		 * The concrete setters are public on this Builder. Because builder() returns the interface
		 * type, reaching them or activity requires the concrete Builder type.
		 */
		public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			injection.support.Preconditions.checkNotNull(appComponent);
			this.appComponent = appComponent;

			return this;
		}

		public Builder module(RenewalView2 module) {
			injection.support.Preconditions.checkNotNull(module);
			this.module = module;

			return this;
		}

		/**
		 * RenewalInfoCheckActivity passes itself as the view.
		 */
		public Builder activity(RenewalView2 activity) {
			return module(activity);
		}
	}
}
