/*
 * Answers questions about this app and other installed apps through PackageManager, compares
 * dotted version strings, and opens the notification settings. Lookups that fail, such as a
 * missing package or an unreadable archive, become false or an empty string instead of being
 * thrown.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Facts about this app and the apps installed beside it.
 */
public final class AppUtils {
    private static final String WECHAT = "com.tencent.mm";
    private static final String QQ = "com.tencent.mobileqq";

    private AppUtils() {
    }

    /**
     * The app's version name, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Whether the version newVersion is newer than currentVersion; both are dotted numbers such
     * as "2.10.1", compared part by part.
     */
    public static boolean isNewerVersion(String newVersion, String currentVersion) {
        // A missing new version is never newer; a missing current version makes any new one newer.
        if (newVersion == null || newVersion.isEmpty()) return false;
        if (currentVersion == null || currentVersion.isEmpty()) return true;
        String[] news = newVersion.split("\\.");
        String[] currents = currentVersion.split("\\.");
        // The shorter list is padded with 0, so "1.0" equals "1". The first differing part
        // decides: for "2.10.1" against "2.9", 2 equals 2, then 10 > 9 gives true.
        for (int i = 0; i < Math.max(news.length, currents.length); i++) {
            int n = i < news.length ? number(news[i]) : 0;
            int c = i < currents.length ? number(currents[i]) : 0;
            if (n != c) return n > c;
        }
        return false;
    }

    private static int number(String part) {
        try {
            // Non-digits are stripped first, so "3beta" reads 3. A part with no digits becomes "",
            // and a part too long for an int fails to parse; both read as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Whether the file at apkPath is a whole, readable APK.
     */
    public static boolean isApkComplete(Context context, String apkPath) {
        try {
            // Asks PackageManager to parse the archive; null means it could not, and any exception
            // also gives false.
            return context.getPackageManager().getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Whether the user lets this app show notifications.
     */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether QQ is installed.
     */
    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, QQ);
    }

    /**
     * Whether WeChat is installed.
     */
    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    /**
     * Opens the system page of this app's notification settings.
     */
    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Android O and later have a page for one app's notifications, chosen by the package
        // extra; earlier versions get the app's details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because the context may not be an activity, and starting an activity from such a
        // context without a new task fails.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Checks only that the package exists: the info is discarded, and a missing package
            // throws, which gives false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
