package com.jess.arms.c;

import android.app.Dialog;
import android.view.View;

/**
 * A click inside a dialog: the dialog and the view that was clicked.
 */
public interface n {
    void onItemClick(Dialog dialog, View view);
}
