package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

import d.a.a_2;

import injection.support.b_2;
import injection.support.d_2;

/**
 * Builds the leave screen dialog from an injected LeaveView.
 */
public final class DialogFactory implements b_2<CommonDialog> {
    private final a_2<LeaveView> modelProvider;

    public DialogFactory(a_2<LeaveView> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static DialogFactory create(a_2<LeaveView> modelProvider) {
        return new DialogFactory(modelProvider);
    }

    /**
     * Static entry point taking the view directly; a null dialog is declared not allowed.
     */
    public static CommonDialog provideDialog(LeaveView view) {
        return d_2.c(DialogModule.provideDialog(view), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CommonDialog get() {
        return provideDialog(modelProvider.get());
    }
}
