package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SubscribeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeOrderDetailActivity;

import com.jess.arms.a.a.a_2;

public interface SubscribeOrderDetailComponent2 {

	/**
	 * Fills the activity's injected members from this component.
	 */
	void injectActivity(SubscribeOrderDetailActivity instance);

	/**
	 * Both module and appComponent are expected before build() returns the component.
	 */
	interface SubscribeOrderDetailComponentBuilder {

		SubscribeOrderDetailComponentBuilder module(SubscribeView module);

		SubscribeOrderDetailComponentBuilder appComponent(a_2 appComponent);

		SubscribeOrderDetailComponent2 build();
	}
}
