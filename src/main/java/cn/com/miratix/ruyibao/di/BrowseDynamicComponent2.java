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
 * Graph for BrowseDynamicActivity: beyond model and presenter, it holds one list provider and an
 * adapter built on that list and the view.
 */
public final class BrowseDynamicComponent2 implements BrowseDynamicComponent {
	private d.a.a_2<com.google.gson.e_2> gsonProvider;
	private d.a.a_2<Application> applicationProvider;
	private d.a.a_2<com.jess.arms.c.g> extrasProvider;
	private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
	private d.a.a_2<com.jess.arms.c.l> managerProvider;
	private d.a.a_2<com.jess.arms.b.e.c_2> configProvider;
	private d.a.a_2<DynamicView> module;
	private d.a.a_2<List<LookDynamicResponseDto>> dynamicListProvider;
	private d.a.a_2<RecyclerView.g> adapterProvider;
	private d.a.a_2<BrowseDynamicModel> model;
	private d.a.a_2<BrowseDynamicPresenter> presenter;

	private BrowseDynamicComponent2(com.jess.arms.a.a.a_2 appComponent, DynamicView module) {

		initialize(appComponent, module);
	}

	public static BrowseDynamicComponent.Builder builder() {
		return new BrowseDynamicComponent2.Builder();
	}

	/**
	 * Order matters here: each create call captures the field values as they stand, so a provider
	 * assigned later would be passed as null.
	 */
	private void initialize(com.jess.arms.a.a.a_2 appComponent, DynamicView module) {

		this.managerProvider = new BrowseDynamicComponent2.ManagerProvider(appComponent);
		this.gsonProvider = new BrowseDynamicComponent2.GsonProvider(appComponent);
		this.applicationProvider = new BrowseDynamicComponent2.ApplicationProvider(appComponent);
		this.model =
				c.c.a_2.b(
						BrowseDynamicModelFactory.create(
								this.managerProvider, this.gsonProvider, this.applicationProvider));

		this.module = c.c.c_2.a(module);
		this.rxErrorHandlerProvider = new BrowseDynamicComponent2.RxErrorHandlerProvider(appComponent);
		this.configProvider = new BrowseDynamicComponent2.ConfigProvider(appComponent);
		this.extrasProvider = new BrowseDynamicComponent2.ExtrasProvider(appComponent);

		// The list factory takes no inputs; the adapter and the presenter are both given this same
		// provider.
		this.dynamicListProvider =
				c.c.a_2.b(
						LookDynamicListFactory.create());

		// The adapter depends on the list and the view, so it has to follow both of them and
		// precede the presenter.
		this.adapterProvider =
				c.c.a_2.b(
						LookDynamicAdapterFactory.create(this.dynamicListProvider, this.module));

		this.presenter =
				c.c.a_2.b(
						BrowseDynamicPresenter_Factory.create(
								this.model,
								this.module,
								this.rxErrorHandlerProvider,
								this.applicationProvider,
								this.configProvider,
								this.extrasProvider,
								this.dynamicListProvider,
								this.adapterProvider));
	}

	/**
	 * The activity gets the presenter and the adapter from their providers, in that order.
	 */
	private BrowseDynamicActivity injectBrowseDynamicActivity(BrowseDynamicActivity instance) {
		com.jess.arms.base.d_2.a(instance, this.presenter.get());

		BrowseDynamicActivity_MembersInjector.injectAdapter(instance, this.adapterProvider.get());
		return instance;
	}

	@Override
	public void inject(BrowseDynamicActivity activity) {

		this.injectBrowseDynamicActivity(activity);
	}

	private static class ExtrasProvider implements d.a.a_2<com.jess.arms.c.g> {
		private final com.jess.arms.a.a.a_2 appComponent;

		ExtrasProvider(com.jess.arms.a.a.a_2 appComponent) {

			this.appComponent = appComponent;
		}

		/**
		 * get asks appComponent on every call and rejects a null result with the message below.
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
	 * Builder for BrowseDynamicComponent: the interface methods forward to appComponent5 and
	 * module5, which check and store the value.
	 */
	private static final class Builder implements BrowseDynamicComponent.Builder {
		private com.jess.arms.a.a.a_2 appComponent;
		private DynamicView module;

		@Override
		public BrowseDynamicComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent5(appComponent);

			return this;
		}

		@Override
		public BrowseDynamicComponent.Builder module(DynamicView module) {
			this.module5(module);

			return this;
		}


		/**
		 * Fails if either value was never set; module is checked before appComponent.
		 */
		@Override
		public BrowseDynamicComponent build() {
			c.c.d_2.a(this.module, DynamicView.class);
			c.c.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);

			return new BrowseDynamicComponent2(this.appComponent, this.module);
		}

		public Builder appComponent5(com.jess.arms.a.a.a_2 appComponent) {
			c.c.d_2.b(appComponent);
			this.appComponent = appComponent;

			return this;
		}

		public Builder module5(DynamicView module) {
			c.c.d_2.b(module);
			this.module = module;

			return this;
		}
	}
}
