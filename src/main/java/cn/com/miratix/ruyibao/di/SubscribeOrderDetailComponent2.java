/*
 * Declares injection for SubscribeOrderDetailActivity through a builder that takes a SubscribeView
 * and an AppComponent before build() returns the component.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.SubscribeView;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeOrderDetailActivity;

import com.jess.arms.di.component.AppComponent;

public interface SubscribeOrderDetailComponent2 {

	void injectActivity(SubscribeOrderDetailActivity instance);

	interface SubscribeOrderDetailComponentBuilder {

		SubscribeOrderDetailComponentBuilder module(SubscribeView module);

		/**
		 * Takes the same SubscribeView type as module, and both return the builder for chaining.
		 */
		SubscribeOrderDetailComponentBuilder subscribeOrderDetailModule(SubscribeView module);

		SubscribeOrderDetailComponentBuilder appComponent(AppComponent appComponent);

		SubscribeOrderDetailComponent2 build();
	}
}
