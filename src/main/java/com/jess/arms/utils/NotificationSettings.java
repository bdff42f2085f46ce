/*
 * Checks a weakly held activity before passing it to AppUtils.openNotificationSettings. A null
 * reference, an activity already collected, or one that is finishing makes the call do nothing.
 */
package com.jess.arms.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Opens the system settings of this app.
 */
public final class NotificationSettings {
    private NotificationSettings() {
    }

    /**
     * Opens the notification settings of this app, if the activity is still there.
     */
    public static void open(WeakReference<Activity> activity) {
        Activity host = activity == null ? null : activity.get();
        if (host == null || host.isFinishing()) return;
        AppUtils.openNotificationSettings(host);
    }
}
