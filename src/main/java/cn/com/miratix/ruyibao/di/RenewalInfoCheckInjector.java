/*
 * Declares injection for RenewalInfoCheckActivity, with a builder using set-prefixed setters for
 * an AppComponent and a RenewalView2.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.RenewalView2;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalInfoCheckActivity;

import com.jess.arms.di.component.AppComponent;

/**
 * Injection contract for RenewalInfoCheckActivity; the component is
 * {@link RenewalInfoCheckComponent}.
 */
public interface RenewalInfoCheckInjector {
	void inject(RenewalInfoCheckActivity activity);

	/**
	 * Takes the same activity type as inject above, under a second name.
	 */
	void injectActivity(RenewalInfoCheckActivity activity);

	interface Builder {
		Builder setAppComponent(AppComponent appComponent);

		Builder setModule(RenewalView2 module);

		/**
		 * Returns the component after both setters have been called.
		 */
		RenewalInfoCheckInjector build();
	}
}
