/*
 * Handles the two bottom buttons of a CommonDialog shown over MainActivity. The negative button
 * finishes the activity and the positive button calls onFirstLoginAgreed; both then dismiss the
 * dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.CommonDialog;

class ExitDialogListener implements CommonDialog.OnClickBottomListener {
    final MainActivity activity;
    final CommonDialog dialog;
    ExitDialogListener(MainActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onNegtiveClick() {
        activity.finish();
        dialog.dismiss();
    }

    @Override
    public void onPositiveClick() {
        activity.onFirstLoginAgreed();

        dialog.dismiss();
    }
}
