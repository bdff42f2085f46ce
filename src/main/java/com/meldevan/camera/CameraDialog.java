/*
 * onCreateDialog builds a platform AlertDialog from the subclass's texts. Both buttons share one
 * listener that passes the which value to onButtonClick, so the subclass tells them apart by that
 * value. The abstract getters are called while the dialog is built, and getNoButtonMsg is called
 * twice.
 */
package com.meldevan.camera;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A message dialog of the camera screen: a title, a message, an OK button and an optional second
 * button. Subclasses give the texts and handle the buttons.
 */
public abstract class CameraDialog extends DialogFragment {
    abstract String getTitle();

    abstract String getMessage();

    abstract String getOKButtonMsg();

    /**
     * The second button's text, or null for no second button.
     */
    abstract String getNoButtonMsg();

    /**
     * @param which {@link DialogInterface#BUTTON_POSITIVE} or {@link DialogInterface#BUTTON_NEGATIVE}
     */
    abstract void onButtonClick(int which);

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onButtonClick(which);
            }
        };
        // requireActivity throws if the fragment is not attached, so the dialog can only be built
        // while it is.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(getTitle())
                .setMessage(getMessage())
                .setPositiveButton(getOKButtonMsg(), listener);
        // A null text leaves the dialog with only the OK button.
        if (getNoButtonMsg() != null) builder.setNegativeButton(getNoButtonMsg(), listener);
        return builder.create();
    }
}
