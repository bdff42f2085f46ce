/*
 * Declares how a NoLifeIncomeActivity gets its dependencies: a builder takes a NoLifeView and an
 * AppComponent, build() returns the component, and injectActivity fills the activity.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.NoLifeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.NoLifeIncomeActivity;

import com.jess.arms.di.component.AppComponent;

public interface NoLifeIncomeComponent {

	void injectActivity(NoLifeIncomeActivity instance);

	interface NoLifeIncomeComponentBuilder {

		NoLifeIncomeComponentBuilder module(NoLifeView module);

		NoLifeIncomeComponentBuilder appComponent(AppComponent appComponent);

		NoLifeIncomeComponent build();
	}
}
