/*
 * Reports facts about the device and its connection through one shared instance: fields from
 * Build, the operator name from TelephonyManager, and a network label from the active NetworkInfo.
 * getNetworkType first separates no connection, Wi-Fi and other non-mobile links, then maps the
 * mobile subtype to a generation label. getMacAddress is static, reads the wlan0 interface
 * directly and turns every failure into an empty string.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device and its network as the app reports them: model, system, network type, operator.
 */
public final class NetworkTypeUtils {
    /**
     * Created eagerly. The instance holds no fields, so sharing it keeps no state between calls.
     */
    private static final NetworkTypeUtils INSTANCE = new NetworkTypeUtils();

    private NetworkTypeUtils() {
    }

    public static NetworkTypeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The kind of network in use: "WIFI", "2G", "3G", "4G", "5G", "UNKNOWN", or "" without one.
     */
    @SuppressWarnings("deprecation")
    public String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A missing manager, no active network, or a network not yet connected all give "", which
        // is distinct from "UNKNOWN".
        if (info == null || !info.isConnected()) return "";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        // Any connected type other than Wi-Fi or mobile, such as Ethernet, is reported as
        // "UNKNOWN" here, while NetworkUtils.getNetworkState counts it as MOBILE.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "UNKNOWN";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Subtypes not listed above, including newer or unknown ones, fall through to
            // "UNKNOWN".
            default:
                return "UNKNOWN";
        }
    }

    /**
     * The phone model.
     */
    public String getModel() {
        return Build.MODEL;
    }

    /**
     * The name of the mobile operator, or "".
     */
    public String getOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null manager and a null name both become "", so callers never get null.
        String name = manager == null ? null : manager.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /**
     * The operating system.
     */
    public String getOsName() {
        return "Android";
    }

    /**
     * The system version, e.g. "10".
     */
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The maker of the device.
     */
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * The hardware address of the Wi-Fi interface (wlan0), as "aa:bb:cc:dd:ee:ff", or "" when it
     * cannot be read.
     */
    public static String getMacAddress() {
        try {
            // Collections.list turns the Enumeration into a list. If getNetworkInterfaces gives
            // null, the resulting exception is swallowed and "" is returned.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Only the interface named wlan0 (in any case) is read, and the first match ends
                // the method either way.
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) return "";
                StringBuilder address = new StringBuilder();
                for (byte part : mac) {
                    if (address.length() > 0) address.append(':');
                    // %02x on a byte prints two lower-case hex digits, with negative bytes shown
                    // as their unsigned value. So byte -85 becomes "ab", and 6 bytes give 17
                    // characters including colons.
                    address.append(String.format("%02x", part));
                }
                return address.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
