/*
 * Singleton broadcast receiver that turns connectivity-change broadcasts into calls on registered
 * NetworkStateListeners. register hooks the one holder instance to the connectivity action. Each
 * broadcast reads the current state through NetworkUtils and dispatches only when it differs from
 * the last state seen, so repeated broadcasts with the same state are dropped. Listeners live in
 * one list reached through the static add and remove methods, which reject null and duplicates.
 */
package com.jess.arms.global;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.jess.arms.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 网络变化广播接收器(实时监听网络环境的变化)
 * 同时提供监听器供外部进行相关业务逻辑处理
 * <p>
 *
 * ================================================
 */

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Listeners are called in the order they were added.
     */
    private List<NetworkStateListener> listeners = new ArrayList<>();

    /**
     * Starts at -1 so the first broadcast is dispatched, unless NetworkUtils.getNetworkState also returns -1 then.
     */
    private int networkState = -1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            dispatchNetworkState(NetworkUtils.getNetworkState(context));
        }
    }

    //分发网络变化通知
    private void dispatchNetworkState(int state) {

        // Two broadcasts that both yield WIFI notify listeners only once; the second returns here.
        if (networkState == state) {
            return;
        }
        // Stored before listeners run, so the dedupe check already sees the new state during
        // dispatch.
        networkState = state;

        // WIFI goes to wifi and MOBILE to mobile. Any other value, including unexpected ones, is reported
        // as disconnected.
        if (state == NetworkUtils.WIFI) {
            for (NetworkStateListener listener : listeners) {
                listener.onWifiConnected();
            }
        } else if (state == NetworkUtils.MOBILE) {
            for (NetworkStateListener listener : listeners) {
                listener.onMobileConnected();
            }
        } else {
            for (NetworkStateListener listener : listeners) {
                listener.onNetworkDisconnected();
            }
        }
    }

    //添加对网络变化的监听
    public static void addListener(NetworkStateListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are judged by equals, so adding the same listener twice keeps one entry.
        if (!Holder.INSTANCE.listeners.contains(listener)) {
            Holder.INSTANCE.listeners.add(listener);
        }
    }

    //移除网络变化的监听
    public static void removeListener(NetworkStateListener listener) {
        if (listener == null) {
            return;
        }

        if (Holder.INSTANCE.listeners == null) {
            return;
        }
        Holder.INSTANCE.listeners.remove(listener);
    }

    //注册广播
    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Always registers the shared holder instance, so every registration feeds the same
        // listener list and remembered state.
        context.registerReceiver(Holder.INSTANCE, intentFilter);
    }

    /**
     * The instance is created on first access to Holder, and class initialization runs only once.
     */
    private static class Holder {
        private static final NetworkStateReceiver INSTANCE = new NetworkStateReceiver();
    }
}
