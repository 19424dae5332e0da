/*
 * Applies a connection state to WifiInterferenceActivity's views. A value of 0 shows "No Wifi
 * Connected" with the disconnected icon. Any other value reads the current WifiManager connection
 * info, stores it in the activity's wifiInfo and shows the SSID with the connected icon. It
 * touches views, so it runs through runOnUiThread.
 */
package com.zennora.unlocker.tools.password.generator.activity

import android.content.Context
import android.net.wifi.WifiManager
import com.zennora.unlocker.tools.password.generator.R

class WifiStatusUpdater(private val activity: WifiInterferenceActivity, isConnected: Int) : Runnable {

    private val action : Int = isConnected

    override fun run() {
        when (action) {
            0 -> {
                activity.binding.tvConnectedWifi.text = "No Wifi Connected"
                activity.binding.ivWifiConnected.setImageResource(R.drawable.wifi_disconnected)
            }
            else -> {
                val wifiManager: WifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
                activity.wifiInfo = wifiManager.connectionInfo
                // The SSID can come wrapped in double quotes, so "\"Home\"" is shown as Home.
                activity.binding.tvConnectedWifi.text = activity.wifiInfo.ssid.replace("\"", "")
                activity.binding.ivWifiConnected.setImageResource(R.drawable.wifi_connected)
            }
        }
    }
}
