/*
 * A single-method callback, so a lambda can handle the click.
 */
package com.jess.arms.integration;

import android.app.Dialog;
import android.view.View;

/**
 * A click inside a dialog: the dialog and the view that was clicked.
 */
public interface OnDialogItemClickListener {
    void onItemClick(Dialog dialog, View view);
}
