// Stand-in for JPush (cn.jpush.android), a push service that is not rebuilt and that no registry
// we reach serves. Holds only the members the app calls; its calls only record state, which tests
// read.
package cn.jpush.android.api;

import android.content.Context;

/** Start-up and settings of the push service. */
public final class JPushInterface {

    /** State recorded by the calls below. */
    public static boolean initialized;
    public static boolean debugMode;
    public static int latestNotificationNumber;
    public static final java.util.Map<Integer, BasicPushNotificationBuilder> notificationBuilders = new java.util.HashMap<>();
    /** The alias this device is known by, or null. */
    public static String alias;

    private JPushInterface() {
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /** How many of its notifications are kept shown at once. */
    public static void setLatestNotificationNumber(Context context, int maxNum) {
        latestNotificationNumber = maxNum;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        notificationBuilders.put(id, builder);
    }

    /**
     * The alias is stored at once here, whereas in JPush setAlias works asynchronously and reports
     * its result later to a message receiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
