/*
 * Builds and holds the object graph for BrowseDynamicActivity. A Builder collects an AppComponent
 * and a DynamicView, and build hands both to the private constructor, which wires every provider
 * in initialize. Six small nested providers read one shared service from the AppComponent on each
 * get. The model, the dynamic list, the adapter and the presenter are wrapped in DoubleCheck, so
 * each is created at most once per component instance. inject pulls the presenter and the adapter
 * from those cached providers and stores them on the activity.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.miratix.ruyibao.contract.DynamicView;
import cn.com.miratix.ruyibao.mvp.model.BrowseDynamicModel;
import cn.com.miratix.ruyibao.mvp.model.BrowseDynamicModelFactory;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;
import cn.com.miratix.ruyibao.mvp.presenter.BrowseDynamicPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.BrowseDynamicPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.BrowseDynamicActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.BrowseDynamicActivity_MembersInjector;
import cn.com.miratix.ruyibao.di.factory.LookDynamicAdapterFactory;
import cn.com.miratix.ruyibao.di.factory.LookDynamicListFactory;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(), because the constructor is private.
 */
public final class BrowseDynamicComponent2 implements BrowseDynamicComponent {
	/**
	 * None of these fields are final, and initialize is the only method that assigns them. Each
	 * must be set before the first line that passes it on to a factory.
	 */
	private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
	private javax.inject.Provider<Application> applicationProvider;
	private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;
	private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
	private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
	private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
	/**
	 * Wraps the DynamicView given to build. InstanceFactory returns that same object on every get.
	 */
	private javax.inject.Provider<DynamicView> module;
	/**
	 * One cached list per component. It is handed to both the adapter factory and the presenter
	 * factory, so any get through either returns the same List object.
	 */
	private javax.inject.Provider<List<LookDynamicResponseDto>> dynamicListProvider;
	private javax.inject.Provider<RecyclerView.Adapter> adapterProvider;
	private javax.inject.Provider<BrowseDynamicModel> model;
	private javax.inject.Provider<BrowseDynamicPresenter> presenter;

	/**
	 * Builder.build is the only caller, and it has already checked both arguments.
	 */
	private BrowseDynamicComponent2(com.jess.arms.di.component.AppComponent appComponent, DynamicView module) {

		initialize(appComponent, module);
	}

	public static BrowseDynamicComponent.Builder builder() {
		return new BrowseDynamicComponent2.Builder();
	}

	/**
	 * Order matters here because each create call reads the provider fields as they stand at that
	 * moment. If the presenter block were moved above the adapter block, for example, it would
	 * receive null for adapterProvider.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent, DynamicView module) {

		// These three feed the model factory just below. They do not call appComponent now; they
		// call it on each get.
		this.managerProvider = new BrowseDynamicComponent2.ManagerProvider(appComponent);
		this.gsonProvider = new BrowseDynamicComponent2.GsonProvider(appComponent);
		this.applicationProvider = new BrowseDynamicComponent2.ApplicationProvider(appComponent);
		// DoubleCheck makes the model one object per component. The first get builds it through
		// BrowseDynamicModelFactory, and every later get returns that same instance.
		this.model =
				dagger.internal.DoubleCheck.provider(
						BrowseDynamicModelFactory.create(
								this.managerProvider, this.gsonProvider, this.applicationProvider));

		// Lets the fixed view instance be passed wherever a Provider is expected, such as the
		// adapter and presenter factories.
		this.module = dagger.internal.InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new BrowseDynamicComponent2.RxErrorHandlerProvider(appComponent);
		this.configProvider = new BrowseDynamicComponent2.ConfigProvider(appComponent);
		this.extrasProvider = new BrowseDynamicComponent2.ExtrasProvider(appComponent);

		// LookDynamicListFactory.create takes no inputs. DoubleCheck keeps whatever list it yields
		// for the component's lifetime.
		this.dynamicListProvider =
				dagger.internal.DoubleCheck.provider(
						LookDynamicListFactory.create());

		// The adapter is built from the shared list provider and the view, and it is cached as
		// well. The activity and the presenter factory are therefore given one adapter provider
		// that yields a single instance.
		this.adapterProvider =
				dagger.internal.DoubleCheck.provider(
						LookDynamicAdapterFactory.create(this.dynamicListProvider, this.module));

		// The eight providers must match the parameter order of
		// BrowseDynamicPresenter_Factory.create. Because the presenter is cached, repeated
		// injections through one component reuse one presenter.
		this.presenter =
				dagger.internal.DoubleCheck.provider(
						BrowseDynamicPresenter_Factory.create(
								(javax.inject.Provider) this.model,
								this.module,
								this.rxErrorHandlerProvider,
								this.applicationProvider,
								this.configProvider,
								this.extrasProvider,
								this.dynamicListProvider,
								this.adapterProvider));
	}

	/**
	 * The presenter is fetched first, which creates it on the first call. adapterProvider.get then
	 * returns the adapter cached for this component, creating it only if nothing has requested it
	 * yet. The same activity instance is returned after its fields are filled in.
	 */
	private BrowseDynamicActivity injectBrowseDynamicActivity(BrowseDynamicActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());

		BrowseDynamicActivity_MembersInjector.injectAdapter(instance, this.adapterProvider.get());
		return instance;
	}

	/**
	 * Public entry point. The returned instance is ignored because the activity is filled in
	 * place.
	 */
	@Override
	public void inject(BrowseDynamicActivity activity) {

		this.injectBrowseDynamicActivity(activity);
	}

	/**
	 * Supplies the AppManager by calling appComponent.appManager() on each get, with no caching of
	 * its own. The result goes through checkNotNullWithMessage before it is returned.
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
	 * Same shape as ExtrasProvider, but it reads appComponent.imageLoader(). The presenter factory
	 * receives it as configProvider.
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
	 * Reads appComponent.rxErrorHandler() on each get, which is passed only to the presenter
	 * factory.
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
	 * Reads appComponent.application() on each get. This provider is passed to both the model
	 * factory and the presenter factory.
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
	 * Reads appComponent.gson() on each get; only the model factory receives it.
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
	 * Reads appComponent.repositoryManager() on each get; only the model factory receives it.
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
	 * Setters may be called in any order or repeated, and the last value stored wins.
	 */
	private static final class Builder implements BrowseDynamicComponent.Builder {
		private com.jess.arms.di.component.AppComponent appComponent;
		private DynamicView module;

		/**
		 * Delegates the null check and the store to appComponent5, then returns itself typed as
		 * the interface so calls can chain.
		 */
		@Override
		public BrowseDynamicComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent5(appComponent);

			return this;
		}

		@Override
		public BrowseDynamicComponent.Builder module(DynamicView module) {
			this.module5(module);

			return this;
		}


		/**
		 * Passes module to checkSet first, then appComponent. Each call creates a new component,
		 * so two build calls on one builder give two graphs with separate cached models and
		 * presenters.
		 */
		@Override
		public BrowseDynamicComponent build() {
			injection.support.Preconditions.checkSet(this.module, DynamicView.class);
			injection.support.Preconditions.checkSet(this.appComponent, com.jess.arms.di.component.AppComponent.class);

			return new BrowseDynamicComponent2(this.appComponent, this.module);
		}

		/**
		 * Concrete-typed variant that does the null check before storing; appComponent routes
		 * through it.
		 */
		public Builder appComponent5(com.jess.arms.di.component.AppComponent appComponent) {
			injection.support.Preconditions.checkNotNull(appComponent);
			this.appComponent = appComponent;

			return this;
		}

		/**
		 * Same pattern for the view: a null check, then the store.
		 */
		public Builder module5(DynamicView module) {
			injection.support.Preconditions.checkNotNull(module);
			this.module = module;

			return this;
		}
	}
}
