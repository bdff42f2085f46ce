/*
 * Classifies the active connection as one of three int constants. Both public methods read the
 * same active NetworkInfo through one private lookup.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether and how the device is connected.
 */
public final class NetworkUtils {
    /**
     * No connection.
     */
    public static final int NONE = 0;
    /**
     * A mobile data connection.
     */
    public static final int MOBILE = 1;
    /**
     * A Wi-Fi connection.
     */
    public static final int WIFI = 2;

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the service is unavailable or no network is active; both callers treat null as
        // no connection.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * The connection state: {@link #WIFI}, {@link #MOBILE} or {@link #NONE}.
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkState(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return WIFI;
        // Every connected type that is not Wi-Fi, not only cellular, ends up as MOBILE.
        return MOBILE;
    }
}
