/*
 * Wires one presenter, one model, one CountDownTimer and one TextViewURLSpan for three screens:
 * AssociatedPhoneActivity, BackPasswordActivity and LoginActivity. A Builder takes an AppComponent
 * and an SmsCodeView, and build passes them through the private constructor to initialize. Each of
 * the three public inject methods delegates to a private injector that sets the presenter, timer
 * and span on its activity. The model, presenter, timer and span are DoubleCheck-cached per
 * component instance, so activities injected through the same component share those objects. The
 * AppComponent-backed providers read afresh on every get.
 */
package cn.com.miratix.ruyibao.di;

import android.app.Application;
import android.os.CountDownTimer;

import cn.com.miratix.ruyibao.contract.SmsCodeView;
import cn.com.miratix.ruyibao.di.factory.CountDownTimerFactory2;
import cn.com.miratix.ruyibao.di.factory.UrlSpanFactory;
import cn.com.miratix.ruyibao.mvp.model.LoginModel;
import cn.com.miratix.ruyibao.mvp.model.LoginModelFactory;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.LoginPresenter_Factory;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneMembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.activity.BackPasswordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.BackPasswordMembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginMembersInjector;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements AuthActivitiesComponent. Only Builder.build creates instances, because the
 * constructor is private.
 */
public final class LoginComponent implements AuthActivitiesComponent {
	private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
	private javax.inject.Provider<Application> applicationProvider;
	private javax.inject.Provider<com.jess.arms.integration.AppManager> extrasProvider;
	private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
	private javax.inject.Provider<LoginModel> model;
	private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> managerProvider;
	private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> configProvider;
	/**
	 * Wraps the SmsCodeView given to build. The presenter, timer and span factories all receive
	 * this one provider.
	 */
	private javax.inject.Provider<SmsCodeView> module;
	/**
	 * Cached, so one presenter serves all three activity types injected by this component.
	 */
	private javax.inject.Provider<LoginPresenter> presenter;
	/**
	 * Cached, so every activity injected by this component receives the same CountDownTimer
	 * object.
	 */
	private javax.inject.Provider<CountDownTimer> countDownTimerProvider;
	/**
	 * Cached in the same way, so one TextViewURLSpan is shared across the injected activities.
	 */
	private javax.inject.Provider<TextViewURLSpan> urlSpanProvider;

	private LoginComponent(com.jess.arms.di.component.AppComponent appComponent, SmsCodeView module) {

		initialize(appComponent, module);
	}

	public static AuthActivitiesComponent.Builder builder() {
		return new LoginComponent.Builder();
	}

	/**
	 * Each create call reads a provider field's current value, so a provider must be assigned
	 * before the line that passes it on. module is set before the presenter, timer and span lines
	 * that use it, and reordering them would pass null.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent, SmsCodeView module) {

		// These three feed the model factory. They call appComponent on each get rather than now.
		this.managerProvider = new LoginComponent.ManagerProvider(appComponent);
		this.gsonProvider = new LoginComponent.GsonProvider(appComponent);
		this.applicationProvider = new LoginComponent.ApplicationProvider(appComponent);
		// The model is cached per component and built on its first get from the repository
		// manager, Gson and Application providers.
		this.model =
				dagger.internal.DoubleCheck.provider(
						LoginModelFactory.create(this.managerProvider, this.gsonProvider, this.applicationProvider));

		this.module = dagger.internal.InstanceFactory.create(module);
		this.rxErrorHandlerProvider = new LoginComponent.RxErrorHandlerProvider(appComponent);
		this.configProvider = new LoginComponent.ConfigProvider(appComponent);
		this.extrasProvider = new LoginComponent.ExtrasProvider(appComponent);
		// Six providers must match the parameter order of LoginPresenter_Factory.create. The model
		// provider is passed through a raw Provider type.
		this.presenter =
				dagger.internal.DoubleCheck.provider(
						LoginPresenter_Factory.create(
								(javax.inject.Provider) this.model,
								this.module,
								this.rxErrorHandlerProvider,
								this.applicationProvider,
								this.configProvider,
								this.extrasProvider));

		// The timer depends only on the view. With DoubleCheck, the first activity injected
		// creates it and later ones reuse it. For example, injecting LoginActivity and then
		// BackPasswordActivity hands both the same timer.
		this.countDownTimerProvider =
				dagger.internal.DoubleCheck.provider(CountDownTimerFactory2.create(this.module));

		// Likewise one span object per component, built from the view provider.
		this.urlSpanProvider = dagger.internal.DoubleCheck.provider(UrlSpanFactory.create(this.module));
	}

	/**
	 * Sets the presenter, then the timer, then the span. After its first get, each returns the
	 * object cached for this component.
	 */
	private AssociatedPhoneActivity injectAssociatedPhoneActivity(AssociatedPhoneActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
		AssociatedPhoneMembersInjector.injectCountDownTimer(instance, this.countDownTimerProvider.get());

		AssociatedPhoneMembersInjector.injectUrlSpan(instance, this.urlSpanProvider.get());
		return instance;
	}

	/**
	 * Sets the span before the timer, unlike the other two injectors. Both are cached
	 * independently, so the order only decides which one is created first, not which objects the
	 * activity receives.
	 */
	private BackPasswordActivity injectBackPasswordActivity(BackPasswordActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());

		BackPasswordMembersInjector.injectUrlSpan(instance, this.urlSpanProvider.get());
		BackPasswordMembersInjector.injectCountDownTimer(instance, this.countDownTimerProvider.get());

		return instance;
	}

	/**
	 * Same three values as the other injectors, taken from the same cached providers.
	 */
	private LoginActivity injectLoginActivity(LoginActivity instance) {
		com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenter.get());
		LoginMembersInjector.injectCountDownTimer(instance, this.countDownTimerProvider.get());

		LoginMembersInjector.injectUrlSpan(instance, this.urlSpanProvider.get());
		return instance;
	}

	/**
	 * Each public entry point delegates to its private injector and ignores the return value,
	 * because the activity is filled in place.
	 */
	@Override
	public void injectAssociatedPhone(AssociatedPhoneActivity activity) {

		this.injectAssociatedPhoneActivity(activity);
	}

	@Override
	public void injectLogin(LoginActivity activity) {

		this.injectLoginActivity(activity);
	}

	@Override
	public void injectBackPassword(BackPasswordActivity activity) {

		this.injectBackPasswordActivity(activity);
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
	 * Same shape, but it reads imageLoader(). The presenter factory receives it as configProvider.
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
	 * Reads application() on each get. Both the model and presenter factories receive this
	 * provider.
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
	 * Holds the two build inputs. Setters may be repeated, and the last value stored wins.
	 */
	private static final class Builder implements AuthActivitiesComponent.Builder {
		private com.jess.arms.di.component.AppComponent appComponent;
		private SmsCodeView module;

		/**
		 * Delegates to appComponent6 for the null check and store, then returns itself typed as
		 * the interface for chaining.
		 */
		@Override
		public AuthActivitiesComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent6(appComponent);

			return this;
		}

		/**
		 * Delegates to module6 in the same way.
		 */
		@Override
		public AuthActivitiesComponent.Builder module(SmsCodeView module) {
			this.module6(module);

			return this;
		}


		/**
		 * Passes module to checkSet first, then appComponent. Each call builds a new
		 * LoginComponent, so separate builds never share cached timers, spans or presenters.
		 */
		@Override
		public AuthActivitiesComponent build() {
			injection.support.Preconditions.checkSet(this.module, SmsCodeView.class);
			injection.support.Preconditions.checkSet(this.appComponent, com.jess.arms.di.component.AppComponent.class);

			return new LoginComponent(this.appComponent, this.module);
		}

		/**
		 * Concrete-typed setter where the null check happens before the field is stored.
		 */
		public Builder appComponent6(com.jess.arms.di.component.AppComponent appComponent) {
			injection.support.Preconditions.checkNotNull(appComponent);
			this.appComponent = appComponent;

			return this;
		}

		public Builder module6(SmsCodeView module) {
			injection.support.Preconditions.checkNotNull(module);
			this.module = module;

			return this;
		}
	}
}
