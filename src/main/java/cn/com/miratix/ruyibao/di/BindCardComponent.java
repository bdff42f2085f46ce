/*
 * Gives the bank-card screens a single entry point: builder() returns DaggerBindCardComponent's
 * builder, so callers can write BindCardComponent.builder() without naming the implementation
 * class. The nested Builder has build() return this interface, so chained setup ends in a
 * BindCardComponent.
 */
package cn.com.miratix.ruyibao.di;

import cn.com.miratix.ruyibao.contract.WithdrawView;

import com.jess.arms.di.component.AppComponent;

/**
 * The bank-card component as the screens reach it: {@link SupportBankCardComponent} built by
 * {@link DaggerBindCardComponent}.
 */
public interface BindCardComponent extends SupportBankCardComponent {
    static Builder builder() {
        return DaggerBindCardComponent.builder();
    }

    /**
     * view and module both take the WithdrawView that every bank-card screen shares.
     */
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(WithdrawView module);

        Builder view(WithdrawView view);

        BindCardComponent build();
    }
}
