/*
 * Declares an injector for WithDrawRecordActivity and a builder that takes an AppComponent and a
 * WithdrawRecordView.
 */
package cn.com.miratix.ruyibao.di;

import com.jess.arms.di.component.AppComponent;

import cn.com.miratix.ruyibao.contract.WithdrawRecordView;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;

public interface WithDrawRecordComponent2 {
void injectWithDrawRecordActivity(WithDrawRecordActivity activity);

    /**
     * The setters return the builder for chaining, and build produces the component.
     */
    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder withDrawRecordModule(WithdrawRecordView withDrawRecordModule);
        WithDrawRecordComponent2 build();
    }
}
