/*
 * Every toast goes through make, which cancels the toast held in one static field and stores the
 * new one there. So at most one toast from this class shows at a time.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts. Each new toast replaces the one still showing.
 */
public final class ToastUtils {
    /**
     * The last toast made, kept only so the next call can cancel it.
     */
    private static Toast toast;

    private ToastUtils() {
    }

    private static Toast make(Context context, String message, int duration) {
        if (toast != null) toast.cancel();
        // Using the application context keeps the static field from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
        return toast;
    }

    /**
     * A short toast in the middle of the screen.
     */
    public static void showCenter(Context context, String message) {
        Toast t = make(context, message, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    /**
     * A long toast.
     */
    public static void showLong(Context context, String message) {
        make(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * A short toast in the middle of the screen whose text has the given size in sp.
     */
    public static void showCenter(Context context, String message, int textSizeSp) {
        Toast t = make(context, message, Toast.LENGTH_SHORT);
        t.setGravity(Gravity.CENTER, 0, 0);
        // getView can return null for text toasts on newer Android; then the text size is left
        // unchanged.
        View view = t.getView();
        if (view != null) {
            // android.R.id.message is the text view of the standard toast layout.
            TextView text = view.findViewById(android.R.id.message);
            if (text != null) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        t.show();
    }

    public static void show(Context context, String message) {
        // Same as showToast.
        showToast(context, message);
    }

    /**
     * A short toast.
     */
    public static void showToast(Context context, String message) {
        make(context, message, Toast.LENGTH_SHORT).show();
    }
}
