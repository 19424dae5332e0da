/*
 * Decides what a tap does from the integer given at construction: 0 goes back through the
 * activity's back dispatcher, 1 opens the system Wi-Fi settings, and any other value opens
 * WifiInterferenceDetailsActivity when Wi-Fi is connected or shows a toast when it is not.
 */
package com.zennora.unlocker.tools.password.generator.activity

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.Toast

class WifiActionListener(private val activity: WifiInterferenceActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            else -> {
                val wifiManager: WifiManager = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // Both checks are needed: Wi-Fi can be switched on without being joined to a
                // network, and a networkId of -1 means there is no current network.
                if (wifiManager.isWifiEnabled && wifiManager.connectionInfo.networkId != -1) {
                    activity.startActivity(Intent(activity, WifiInterferenceDetailsActivity::class.java))
                }
                else {
                    Toast.makeText(activity, ""+"Check Your Wifi Connection", Toast.LENGTH_SHORT).show()
                }

            }
        }
    }
}
