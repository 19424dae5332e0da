/*
 * Shows which Wi-Fi network the device is on, keeps that display current, and fills an ad slot.
 * onCreate sets the saved language, inflates the layout and registers a Wi-Fi-only network
 * callback. It then either loads a native ad or hides the placeholders, and wires three buttons to
 * WifiActionListener codes. The callback and onResume both hand a WifiStatusUpdater to
 * runOnUiThread, which writes into binding and wifiInfo. binding must be assigned before the
 * callback is registered, and the callback is unregistered in onDestroy.
 */
package com.zennora.unlocker.tools.password.generator.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.zennora.unlocker.tools.password.generator.R
import com.zennora.unlocker.tools.password.generator.ads.TemplateView
import com.zennora.unlocker.tools.password.generator.databinding.ActivityWifiInterferenceBinding
import com.zennora.unlocker.tools.password.generator.utils.Globals

class WifiInterferenceActivity : AppCompatActivity() {

    /**
     * Read by WifiStatusUpdater. It is assigned before the network callback is registered, so no
     * update can run against an uninitialized binding.
     */
    lateinit var binding : ActivityWifiInterferenceBinding
    lateinit var connectivityManager: ConnectivityManager
    /**
     * Only set by WifiStatusUpdater's connected branch; reading it before that branch has run
     * throws an uninitialized-property exception.
     */
    lateinit var wifiInfo: WifiInfo

    /**
     * These callbacks do not arrive on the main thread, so each view update is posted through
     * runOnUiThread.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Relies on connectivityManager being assigned in onCreate before
            // registerNetworkCallback is called.
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                runOnUiThread(WifiStatusUpdater(this@WifiInterferenceActivity, 1))
            }
        }
        override fun onLost(network: Network) {
            runOnUiThread(WifiStatusUpdater(this@WifiInterferenceActivity, 0))
        }
    }

    companion object {
        const val DEFAULT_ACTION = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is applied before inflating, so the layout's strings use the chosen locale;
        // when nothing is stored, an empty code is passed.
        val sharedPreferences = getSharedPreferences("Language", MODE_PRIVATE)
        val selectedLangCode = sharedPreferences.getString("LanguageStrings", "")
        Globals.setLanguage(this, selectedLangCode)
        binding = ActivityWifiInterferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Restricting the request to Wi-Fi transport means onAvailable and onLost fire only for
        // Wi-Fi networks.
        val networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        val shimmerViewContainer = findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
        shimmerViewContainer.startShimmer()
        // An ad is requested only when both flags are true, the ad view exists and an ad unit id
        // is set. Every other path stops and hides the shimmer placeholder.
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime) {
            val adTemplateView = findViewById<TemplateView>(R.id.ad_template_view)
            if (adTemplateView != null) {
                if (LaunchActivity.nativeFeaturesId.isNotEmpty()) {
                    // When an ad arrives, the shimmer placeholder is hidden and the ad view is
                    // shown with it.
                    val adLoader = AdLoader.Builder(this@WifiInterferenceActivity, LaunchActivity.nativeFeaturesId)
                        .forNativeAd { ad ->
                            shimmerViewContainer.stopShimmer()
                            shimmerViewContainer.visibility = View.GONE
                            adTemplateView.visibility = View.VISIBLE
                            adTemplateView.setNativeAd(ad)
                        }.build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
                else {
                    adTemplateView.visibility = View.GONE
                    shimmerViewContainer.stopShimmer()
                    shimmerViewContainer.visibility = View.GONE
                }
            }
            else {
                shimmerViewContainer.stopShimmer()
                shimmerViewContainer.visibility = View.GONE
            }
        }
        else {
            // The !! throws at once if the layout has no ad_template_view.
            val adTemplateView = findViewById<TemplateView>(R.id.ad_template_view)!!
            adTemplateView.visibility = View.GONE
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = View.GONE
        }
        // Codes 0 and 1 select the back and settings branches of WifiActionListener; 2 falls into
        // its else branch, which opens the details screen.
        binding.ivBack.setOnClickListener(WifiActionListener(this, 0))
        binding.llConnectedWifi.setOnClickListener(WifiActionListener(this, 1))
        binding.tvStartTest.setOnClickListener(WifiActionListener(this, 2))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; left registered, the callback would keep referring
        // to this destroyed activity.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }


    override fun onResume() {
        super.onResume()
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val currentNetwork: Network? = connectivityManager.activeNetwork
        // With no active network, caps is null, so the comparison with true fails and the
        // disconnected state is shown.
        val caps = connectivityManager.getNetworkCapabilities(currentNetwork)
        if (caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
            runOnUiThread(WifiStatusUpdater(this, 1))
        }
        else {
            runOnUiThread(WifiStatusUpdater(this, 0))
        }
    }
}
