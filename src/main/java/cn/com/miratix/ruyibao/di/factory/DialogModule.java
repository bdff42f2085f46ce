/*
 * Creates a new CommonDialog on each call, attached to the LeaveView's host activity.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.LeaveView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

public abstract class DialogModule {
    static CommonDialog provideDialog(LeaveView view) {
        return new CommonDialog(view.getHostActivity());
    }
}
