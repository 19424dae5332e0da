/*
 * Passes Wi-Fi network state change broadcasts on to a listener given at construction, so the
 * caller is told to refresh without reading the intent itself.
 */
package com.zennora.unlocker.tools.password.generator.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

public class WifiChangeReceiver extends BroadcastReceiver {

    public interface WifiChangeListener {
        void onWifiStateChanged();
    }

    public final WifiChangeListener listener;

    public WifiChangeReceiver(WifiChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents with another action, or with none, are ignored; the null check comes first so
        // equals is never called on null.
        if (intent.getAction() != null && intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // If the Wi-Fi service cannot be obtained, the listener is not notified.
            if (wifiManager != null) {
                wifiManager.getConnectionInfo().getSSID().replace("\"", "");
                listener.onWifiStateChanged();
            }
        }
    }
}
