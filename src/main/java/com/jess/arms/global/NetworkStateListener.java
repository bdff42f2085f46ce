/*
 * Receives network changes, with one method each for Wi-Fi, mobile and disconnected states.
 */
package com.jess.arms.global;

/**
 * ================================================
 * 网络状态监听接口
 * <p>
 *
 * ================================================
 */
public interface NetworkStateListener {

    void onWifiConnected();

    void onMobileConnected();

    void onNetworkDisconnected();
}
