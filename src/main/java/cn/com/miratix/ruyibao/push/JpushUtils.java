/*
 * Holds the app's push notification setup and alias binding in a single enum instance.
 * setupNotificationBuilder registers the notification style under builder id 1, and setAlias binds
 * this device to an alias or unbinds it, numbering each request.
 */
package cn.com.miratix.ruyibao.push;

import android.app.Notification;
import android.content.Context;

import cn.com.miratix.ruyibao.R;
import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

/**
 * The app's settings of the push service: how its notifications look and which alias (the
 * member's push id) this device receives pushes for.
 */
public enum JpushUtils {
    INSTANCE;

    /**
     * Number of the notification builder the server names in its pushes.
     */
    public static final int NOTIFICATION_BUILDER_ID = 1;

    /**
     * Request number, raised before every alias call so each call to the push SDK carries a new
     * value. It starts at 0 and lasts only as long as the process.
     */
    private int sequence;

    /**
     * Push notifications show the app icon, make sound, vibrate and light, and close when tapped.
     */
    public void setupNotificationBuilder(Context context) {
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        // Auto-cancel removes the notification when it is tapped. The lights flag together with
        // the default lights lets the device's standard light pattern show.
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        builder.notificationDefaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE
                | Notification.DEFAULT_LIGHTS;
        JPushInterface.setPushNotificationBuilder(NOTIFICATION_BUILDER_ID, builder);
    }

    /**
     * Receives pushes for the alias from now on; an empty alias stops the pushes (on log out).
     */
    public void setAlias(Context context, String alias) {
        sequence++;
        if (alias == null || alias.isEmpty()) {
            JPushInterface.deleteAlias(context, sequence);
        } else {
            JPushInterface.setAlias(context, sequence, alias);
        }
    }
}
