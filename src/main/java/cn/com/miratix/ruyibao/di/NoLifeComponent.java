/*
 * Gives NoLifeIncomeComponent a builder whose methods return NoLifeComponent types.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.NoLifeView;

import com.jess.arms.di.component.AppComponent;

/**
 * The name NoLifeIncomeActivity builds its component by; the contract itself is
 * {@link NoLifeIncomeComponent} and the component {@link DaggerNoLifeComponent}.
 */
public interface NoLifeComponent extends NoLifeIncomeComponent {
	/**
	 * Delegates to DaggerNoLifeComponent, so callers need not name the implementing class.
	 */
	static Builder builder() {
		return DaggerNoLifeComponent.builder();
	}

	/**
	 * The covariant overrides keep chained calls typed as this Builder, and build() returns a
	 * NoLifeComponent.
	 */
	interface Builder extends NoLifeIncomeComponentBuilder {
		@Override
		Builder module(NoLifeView module);

		@Override
		Builder appComponent(AppComponent appComponent);

		@Override
		NoLifeComponent build();
	}
}
