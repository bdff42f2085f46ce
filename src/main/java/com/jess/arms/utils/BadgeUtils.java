/*
 * Keeps static state that init fills and setBadgeCount reads; before init, setBadgeCount does
 * nothing because the context is still null.
 */
package com.jess.arms.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the app's launcher icon.
 */
public final class BadgeUtils {
    private static String packageName;
    private static String launcherClassName;
    private static Notification notification;
    private static Context context;

    private BadgeUtils() {
    }

    /**
     * Remembers the app's package, its launcher activity, the notification that carries the count
     * on launchers that read it from there, and the context to send from.
     */
    public static void init(String packageName, String launcherClassName, Notification notification, Context context) {
        BadgeUtils.packageName = packageName;
        BadgeUtils.launcherClassName = launcherClassName;
        BadgeUtils.notification = notification;
        // The application context is kept so that no activity is held by this static field after
        // its screen closes.
        BadgeUtils.context = context.getApplicationContext();
    }

    /**
     * Shows the count on the launcher icon (0 clears it).
     */
    public static void setBadgeCount(int count) {
        if (context == null) return;
        // Negative counts are sent as 0, which clears the badge.
        int badge = Math.max(count, 0);
        // Only the object's number field changes; the notification is not posted here.
        if (notification != null) notification.number = badge;
        // The count, the package and the launcher class go out as extras of one broadcast.
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", badge);
        intent.putExtra("badge_count_package_name", packageName);
        intent.putExtra("badge_count_class_name", launcherClassName);
        context.sendBroadcast(intent);
    }
}
