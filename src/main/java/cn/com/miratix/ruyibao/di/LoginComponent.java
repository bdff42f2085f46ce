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
 * One graph serves the login, associated phone and back password screens; each gets the same
 * presenter, timer and URL span providers.
 */
public final class LoginComponent implements AuthActivitiesComponent {
	private d.a.a_2<com.google.gson.e_2> gsonProvider;
	private d.a.a_2<Application> applicationProvider;
	private d.a.a_2<com.jess.arms.c.g> extrasProvider;
	private d.a.a_2<RxErrorHandler> rxErrorHandlerProvider;
	private d.a.a_2<LoginModel> model;
	private d.a.a_2<com.jess.arms.c.l> managerProvider;
	private d.a.a_2<com.jess.arms.b.e.c_2> configProvider;
	private d.a.a_2<SmsCodeView> module;
	private d.a.a_2<LoginPresenter> presenter;
	private d.a.a_2<CountDownTimer> countDownTimerProvider;
	private d.a.a_2<TextViewURLSpan> urlSpanProvider;

	private LoginComponent(com.jess.arms.a.a.a_2 appComponent, SmsCodeView module) {

		initialize(appComponent, module);
	}

	public static AuthActivitiesComponent.Builder builder() {
		return new LoginComponent.Builder();
	}

	/**
	 * Fields are assigned in dependency order because each create call receives the providers as
	 * they stand at that moment.
	 */
	private void initialize(com.jess.arms.a.a.a_2 appComponent, SmsCodeView module) {

		this.managerProvider = new LoginComponent.ManagerProvider(appComponent);
		this.gsonProvider = new LoginComponent.GsonProvider(appComponent);
		this.applicationProvider = new LoginComponent.ApplicationProvider(appComponent);
		this.model =
				c.c.a_2.b(
						LoginModelFactory.create(this.managerProvider, this.gsonProvider, this.applicationProvider));

		this.module = c.c.c_2.a(module);
		this.rxErrorHandlerProvider = new LoginComponent.RxErrorHandlerProvider(appComponent);
		this.configProvider = new LoginComponent.ConfigProvider(appComponent);
		this.extrasProvider = new LoginComponent.ExtrasProvider(appComponent);
		this.presenter =
				c.c.a_2.b(
						LoginPresenter_Factory.create(
								this.model,
								this.module,
								this.rxErrorHandlerProvider,
								this.applicationProvider,
								this.configProvider,
								this.extrasProvider));

		// Timer and URL span depend only on the view, so they could be created anywhere after
		// module is assigned.
		this.countDownTimerProvider =
				c.c.a_2.b(CountDownTimerFactory2.create(this.module));

		this.urlSpanProvider = c.c.a_2.b(UrlSpanFactory.create(this.module));
	}

	/**
	 * The associated phone screen gets the presenter, then the countdown timer, then the URL span.
	 */
	private AssociatedPhoneActivity injectAssociatedPhoneActivity(AssociatedPhoneActivity instance) {
		com.jess.arms.base.d_2.a(instance, this.presenter.get());
		AssociatedPhoneMembersInjector.injectCountDownTimer(instance, this.countDownTimerProvider.get());

		AssociatedPhoneMembersInjector.injectUrlSpan(instance, this.urlSpanProvider.get());
		return instance;
	}

	/**
	 * Back password injects the URL span before the timer; the injected values match the other two
	 * screens.
	 */
	private BackPasswordActivity injectBackPasswordActivity(BackPasswordActivity instance) {
		com.jess.arms.base.d_2.a(instance, this.presenter.get());

		BackPasswordMembersInjector.injectUrlSpan(instance, this.urlSpanProvider.get());
		BackPasswordMembersInjector.injectCountDownTimer(instance, this.countDownTimerProvider.get());

		return instance;
	}

	/**
	 * Login screen gets the presenter, then the timer, then the URL span.
	 */
	private LoginActivity injectLoginActivity(LoginActivity instance) {
		com.jess.arms.base.d_2.a(instance, this.presenter.get());
		LoginMembersInjector.injectCountDownTimer(instance, this.countDownTimerProvider.get());

		LoginMembersInjector.injectUrlSpan(instance, this.urlSpanProvider.get());
		return instance;
	}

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
	 * Builder for AuthActivitiesComponent: the interface methods forward to appComponent6 and
	 * module6, which check and store the value.
	 */
	private static final class Builder implements AuthActivitiesComponent.Builder {
		private com.jess.arms.a.a.a_2 appComponent;
		private SmsCodeView module;

		@Override
		public AuthActivitiesComponent.Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
			this.appComponent6(appComponent);

			return this;
		}

		@Override
		public AuthActivitiesComponent.Builder module(SmsCodeView module) {
			this.module6(module);

			return this;
		}


		/**
		 * Both values must have been set; module is checked before appComponent, then the
		 * component is built from them.
		 */
		@Override
		public AuthActivitiesComponent build() {
			c.c.d_2.a(this.module, SmsCodeView.class);
			c.c.d_2.a(this.appComponent, com.jess.arms.a.a.a_2.class);

			return new LoginComponent(this.appComponent, this.module);
		}

		public Builder appComponent6(com.jess.arms.a.a.a_2 appComponent) {
			c.c.d_2.b(appComponent);
			this.appComponent = appComponent;

			return this;
		}

		public Builder module6(SmsCodeView module) {
			c.c.d_2.b(module);
			this.module = module;

			return this;
		}
	}
}
