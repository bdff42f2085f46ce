/*
 * Declares how MyWalletActivity is injected, using a Builder that takes an AppComponent and a
 * CapitalView before build.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.CapitalView;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;

public interface MyWalletComponent {
	void inject(MyWalletActivity activity);


	interface Builder {


		Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);


		Builder module(CapitalView module);


		MyWalletComponent build();
	}
}
