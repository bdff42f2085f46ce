// Stand-in for JPush (cn.jpush.android), a push service that is not rebuilt. Holds only the
// members the app sets.
package cn.jpush.android.api;

import android.content.Context;

/** The look of the push service's notifications. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
