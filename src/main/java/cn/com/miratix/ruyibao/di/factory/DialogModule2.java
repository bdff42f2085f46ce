/*
 * Builds a LoadingDialog and an RxPermissions from whatever PermissionView.providePopupDialog
 * returns. Each call makes a new instance, so callers do not share dialogs or permission helpers.
 */
package cn.com.miratix.ruyibao.di.factory;

import cn.com.miratix.ruyibao.contract.PermissionView;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LoadingDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class DialogModule2 {
    static LoadingDialog provideLoadingDialog(PermissionView view) {
        return new LoadingDialog(view.providePopupDialog());
    }

    static RxPermissions provideRxPermissions(PermissionView view) {
        return new RxPermissions(view.providePopupDialog());
    }

}
