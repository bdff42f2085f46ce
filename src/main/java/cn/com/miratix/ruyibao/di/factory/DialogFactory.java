/*
 * Provides a CommonDialog for the leave screen: the factory holds a Provider of LeaveView, and
 * each get() fetches the view, hands it to DialogModule.provideDialog and returns the result via
 * Preconditions.checkNotNullWithMessage, so every call makes a new dialog.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import javax.inject.Provider;

import dagger.internal.Factory;
import injection.support.Preconditions;

public final class DialogFactory implements Factory<CommonDialog> {
    private final Provider<LeaveView> modelProvider;

    public DialogFactory(Provider<LeaveView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static DialogFactory create(Provider<LeaveView> modelProvider) {
        return new DialogFactory(modelProvider);
    }

    public static CommonDialog provideDialog(LeaveView view) {
        return Preconditions.checkNotNullWithMessage(DialogModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommonDialog get() {
        return provideDialog(modelProvider.get());
    }
}
