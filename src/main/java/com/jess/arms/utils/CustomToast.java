package com.jess.arms.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.R;

/**
 * To use this code, you need to call the following code that is equivalent to Toast.
 * <p>
 * CustomToast.INSTANCE.show(this, "Message");
 * <p>
 * Cancel Toast:
 * CustomToast.INSTANCE.cancel();
 */
public enum CustomToast {

    /**
     * A single enum constant makes the JVM create exactly one holder, lazily and thread-safely.
     */
    INSTANCE; // To declare an enum with one instance.

    private ToastHolder holder = null;

    /**
     * The holder is created once. Later show() calls reuse the same Toast, so a new message
     * replaces the visible text instead of queueing another toast.
     */
    CustomToast() {
        holder = new ToastHolder();
    }

    public void cancel() {
        getHolder().cancel();
    }

    public ToastHolder getHolder() {
        return holder;
    }

    public void show(Context context, String message) {
        getHolder().show(context, message);
    }

    //Holds the reused Toast and its text view.
    private static class ToastHolder {

        private Toast toast;

        private TextView textView;

        /**
         * Clearing both references makes the next show() inflate a fresh view, tied to that call's
         * Context.
         */
        void cancel() {
            if (toast != null) {
                toast.cancel();
                toast = null;
                textView = null;
            }
        }

        /**
         * Show Toast in center.
         */
        void show(Context context, String message) {
            // The Toast and its view are only built on first use or after cancel(). Later calls
            // ignore the passed Context.
            if (toast == null) {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.setDuration(Toast.LENGTH_SHORT);
                View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null);
                textView = (TextView) view.findViewById(R.id.tv_toast);
                toast.setView(view);
            }
            textView.setText(message);
            toast.show();
        }
    }
}
