/*
 * Click callback that receives both the dialog and the clicked view, so a handler can dismiss the
 * dialog.
 */
package com.jess.arms.global;

import android.app.Dialog;
import android.view.View;

/**
 * ================================================
 * Dialog点击监听
 * <p>
 *
 * ================================================
 */
public interface OnDialogClickListener {
    void onDialogClick(Dialog dialog, View v);
}
