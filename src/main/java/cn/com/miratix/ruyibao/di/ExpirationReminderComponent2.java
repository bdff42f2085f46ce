/*
 * Declares the injection contract for the expiration reminder screen: one method injects the
 * activity, and a nested builder takes the view and the AppComponent before build(). builder()
 * only delegates to DaggerExpirationReminderComponent.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.ExpirationReminderView;
import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * 待续保构建组件
 */
public interface ExpirationReminderComponent2 {

	void injectActivity(ExpirationReminderActivity instance);

	/**
	 * The component is built by {@link DaggerExpirationReminderComponent}.
	 */
	static ExpirationReminderComponentBuilder builder() {
		return DaggerExpirationReminderComponent.builder();
	}

	interface ExpirationReminderComponentBuilder {

		ExpirationReminderComponentBuilder module(ExpirationReminderView module);

		ExpirationReminderComponentBuilder appComponent(AppComponent appComponent);

		ExpirationReminderComponent2 build();
	}
}
