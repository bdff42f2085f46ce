/*
 * Wraps InputMethodManager calls that show and hide the soft keyboard, and starts other apps
 * through implicit intents for links and SMS. The intent starters add FLAG_ACTIVITY_NEW_TASK, so
 * the given Context need not be an Activity.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard, and handing text, links and messages to other apps.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding goes through the view's window token; a null manager or null view makes the call
        // do nothing.
        if (imm != null && view != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the keyboard for the view (which takes the focus), or hides it.
     */
    public static void toggleSoftInput(Context context, final View view, boolean show) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) return;
        if (show) {
            // The view is made focusable first, since requestFocus has no effect on a view that
            // cannot take focus.
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // The view may not be attached to its window yet, so the request waits for its turn.
            view.post(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Opens the link in the browser.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the messaging app with the message, addressed to the phones (separated by commas).
     */
    public static void sendSms(Context context, String message, String phones) {
        // Commas become semicolons in the smsto address, so "111,222" gives "smsto:111;222". Null
        // phones gives "smsto:" with no recipient filled in.
        String to = phones == null ? "" : phones.replace(',', ';');
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + to));
        // sms_body is the extra that messaging apps read as the prefilled text.
        intent.putExtra("sms_body", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
