/*
 * Shows a one-time Wi-Fi interference report for the connected network, then plots its signal
 * strength live. onCreate applies the saved language and, when the LaunchActivity flags allow,
 * loads an interstitial ad behind a loading dialog with an 8-second timeout. Only when fine
 * location is granted does it read the scan results, find the connected network among them by
 * SSID, turn its frequency into a channel with frequencyToChannel, count other networks on the
 * same and neighbouring channels, and colour the screen by the resulting level. It then starts
 * signalRunnable on the main looper, which adds one RSSI sample per second to the chart until
 * onDestroy removes it.
 */
package com.zennora.unlocker.tools.password.generator.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.zennora.unlocker.tools.password.generator.R
import com.zennora.unlocker.tools.password.generator.databinding.ActivityWifiInterferenceDetailsBinding
import com.zennora.unlocker.tools.password.generator.utils.Globals

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.math.abs

class WifiInterferenceDetailsActivity : AppCompatActivity() {

    lateinit var wifiManager: WifiManager
    /**
     * Reassigned by signalRunnable on every tick, so after the first sample it holds the latest
     * connection info rather than the one read in onCreate.
     */
    lateinit var wifiInfo: WifiInfo
    var interstitialAd: InterstitialAd? = null
    /**
     * Created only on the ad path; it carries the 8-second dialog timeout, which is cleared when
     * the ad fails, is dismissed, or the activity is destroyed.
     */
    var adTimeoutHandler: Handler? = null
    var loadingDialog: Dialog? = null
    /**
     * Stays null unless location permission was granted, which is why onDestroy checks it before
     * removing the chart callback.
     */
    var mainHandler: Handler? = null

    lateinit var binding: ActivityWifiInterferenceDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the saved language preference, with an empty default, and runs before the layout
        // is inflated.
        Globals.setLanguage(
            this,
            getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", "")
        )

        binding = ActivityWifiInterferenceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }

        wifiManager = getSystemService(WIFI_SERVICE) as WifiManager
        wifiInfo = wifiManager.connectionInfo

        // The ad is requested only when both LaunchActivity flags are set.
        if (LaunchActivity.showAds) {
            if (LaunchActivity.showAdsOneTime) {
                // The no-argument Handler binds to the calling thread's looper, which is the main
                // thread here in onCreate.
                adTimeoutHandler = Handler()
                loadingDialog = Dialog(this)
                loadingDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                Objects.requireNonNull(loadingDialog!!.window!!)
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Not cancelable by the user, so it closes only through the load callbacks or the
                // timeout posted below.
                loadingDialog!!.setCancelable(false)
                loadingDialog!!.setContentView(R.layout.ad_progress_dialog)
                val adRequest = AdRequest.Builder().build()

                InterstitialAd.load(
                    this,
                    LaunchActivity.videoFeaturesId,
                    adRequest,
                    object : InterstitialAdLoadCallback() {
                        // Closing the dialog and dropping the pending timeout leaves the screen
                        // usable at once when no ad is available.
                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            //加载广告失败
                            interstitialAd = null
                            loadingDialog!!.cancel()
                            adTimeoutHandler!!.removeCallbacksAndMessages(null)
                        }

                        override fun onAdLoaded(ad: InterstitialAd) {
                            //将加在的值赋给interstitialAd
                            interstitialAd = ad
                            loadingDialog!!.cancel()
                            if (interstitialAd != null) {
                                //展示广告
                                interstitialAd!!.show(this@WifiInterferenceDetailsActivity)
                            } else {
                                adTimeoutHandler!!.postDelayed({
                                    loadingDialog!!.cancel()
                                }, 8000)
                                loadingDialog!!.cancel()
                                adTimeoutHandler!!.removeCallbacksAndMessages(null)
                            }

                            //设置全屏内容回调
                            interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    //移除超时回调
                                    adTimeoutHandler!!.removeCallbacksAndMessages(null)
                                }
                            })
                        }
                    })
                // Shown right after the load request is issued; the timeout below closes it after
                // 8000 ms even if neither load callback arrives.
                loadingDialog!!.show()
                // 超时后关闭加载对话框
                adTimeoutHandler!!.postDelayed({
                    loadingDialog!!.cancel()
                }, 8000)
            }
        }

        // Without fine location the report and chart are skipped, so the views keep their layout
        // defaults.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Uses the results the system already holds; no new scan is started here.
            val scanResults = wifiManager.scanResults // 获取WLAN列表

            //画折线图
            mainHandler = Handler(Looper.getMainLooper())

            val data = LineData()

            //LineData将数据集设置图表中
            binding.chartWifiInterference.data = data
            binding.chartWifiInterference.invalidate()

            //当前连接网络信息
            val connectedNetworkSSID =
                wifiInfo.ssid.replace("\"", "") // 获取连接WLAN的名称，如果网络没有被连接，返回<unknown ssid>
            val connectedBSSID = wifiInfo.bssid // 获取连接WLAN的BSSID
            val connectedSignalStrength = wifiInfo.rssi // 获取当前WLAN信道的信号强度
            // Example: a test at 2:05 PM is shown as "14 : 05".
            val connectedTime = SimpleDateFormat(
                "HH : mm",
                Locale.getDefault()
            ).format(Date()) // 获取当前测试时间，格式24小时

            //更新界面信息描述
            binding.tvConnectedNetwork.text = connectedNetworkSSID
            binding.tvBssid.text = connectedBSSID
            binding.tvTestTime.text = connectedTime
            binding.tvSignalStrength.text = connectedSignalStrength.toString() + " dBm"

            // 找到当前连接网络的频率/信道
            var currentNetworkFrequency = 0
            // The first scan entry with the same SSID wins; if none matches, the frequency stays 0
            // and maps to channel -1.
            for (scanResult in scanResults) {
                if (scanResult.SSID == connectedNetworkSSID) {
                    currentNetworkFrequency = scanResult.frequency
                    break
                }
            }

            // 获取当前连接网络的信道
            val currentNetworkChannel = frequencyToChannel(currentNetworkFrequency)

            // 计算与当前频道相同的无线网络数量
            var coChannelInterference = 0
            // Example: connected at 2437 MHz gives channel 6; a different SSID at 2437 or 2439 MHz
            // also maps to channel 6 and is counted.
            for (scanResult in scanResults) {
                // Matches on SSID, so other access points with the connected network's name are
                // never counted as interference. An unknown channel (-1) shares none.
                if (scanResult.SSID != connectedNetworkSSID && currentNetworkChannel != -1 && frequencyToChannel(scanResult.frequency) == currentNetworkChannel) {
                    coChannelInterference++
                }
            }

            // 查找当前连接网络的频率/信道
            var connectedNetworkFrequency = 0
            // Repeats the first-match search above, so connectedNetworkChannel ends up equal to
            // currentNetworkChannel.
            for (scanResult in scanResults) {
                if (scanResult.SSID == connectedNetworkSSID) {
                    connectedNetworkFrequency = scanResult.frequency
                    break
                }
            }

            // 获取当前连接网络的信道
            val connectedNetworkChannel = frequencyToChannel(connectedNetworkFrequency)

            // 计算相邻频道的无线网络数量
            var adjacentChannelInterference = 0
            for (scanResult in scanResults) {
                // Example: with the connected network on channel 6, other SSIDs on channels 5 or 7
                // count here, while those on 6 are counted only as co-channel; a scan channel of
                // -1 never differs by exactly 1 from a valid channel.
                if (scanResult.SSID != connectedNetworkSSID && abs(frequencyToChannel(scanResult.frequency) - connectedNetworkChannel) == 1) {
                    adjacentChannelInterference++
                }
            }

            binding.tvCoChannelInterference.text = "" + coChannelInterference
            binding.tvAdjacentChannelInterference.text = "" + adjacentChannelInterference

            //判断干扰等级
            val interferenceLevel: String

            // Example: co=0, adj=0 gives Low; co=1, adj=2 gives Medium; co=3 or adj=3 gives High
            // regardless of the other count.
            interferenceLevel = if (coChannelInterference <= 2 && adjacentChannelInterference <= 2) {
                if (coChannelInterference > 0 || adjacentChannelInterference > 0) "Medium" else "Low"
            } else {
                "High"
            }
            val resultText: CharSequence
            // Each branch sets the same three colours (data background, toolbar, status bar) plus
            // the description text for its level.
            if (interferenceLevel == "High") {
                binding.llDataBg.setBackgroundResource(R.drawable.custom_wifi_interference_test_high_result_bg)
                binding.tool.setBackgroundColor(getColor(R.color.wifi_interference_test_high))
                window.statusBarColor = getColor(R.color.wifi_interference_test_high)
                resultText = resources.getText(R.string.wifi_interference_high)
            } else if (interferenceLevel == "Medium") {
                binding.llDataBg.setBackgroundResource(R.drawable.custom_wifi_interference_test_medium_result_bg)
                binding.tool.setBackgroundColor(getColor(R.color.wifi_interference_test_medium))
                window.statusBarColor = getColor(R.color.wifi_interference_test_medium)
                resultText = resources.getText(R.string.wifi_interference_medium)
            } else {
                binding.llDataBg.setBackgroundResource(R.drawable.custom_wifi_interference_test_low_result_bg)
                binding.tool.setBackgroundColor(getColor(R.color.wifi_interference_test_low))
                window.statusBarColor = getColor(R.color.wifi_interference_test_low)
                resultText = resources.getText(R.string.wifi_interference_low)
            }

            //更新结果视图
            binding.tvResultDes.text = resultText
            binding.tvResult.text = interferenceLevel

            //折线图
            mainHandler!!.post(signalRunnable)
        }
    }

    private val signalRunnable: Runnable = object : Runnable {
        override fun run() {
            // 获取当前信号强度
            wifiInfo = wifiManager.connectionInfo
            val currentSignalStrength = wifiInfo.rssi.toFloat()
            val data = binding.chartWifiInterference.data

            if (data != null) {
                // The LineData assigned in onCreate starts empty, so index 0 has no set until the
                // first run creates it.
                var set = data.getDataSetByIndex(0) as ILineDataSet?
                // 首次运行时创建数据集
                if (set == null) {
                    set = createSet()
                    data.addDataSet(set)
                }
                // The x value is the number of samples already in the set, so points land at 0, 1,
                // 2 and so on.
                val timeValue = set.entryCount.toFloat()
                data.addEntry(Entry(timeValue, currentSignalStrength), 0)

                //告诉他更新数据
                data.notifyDataChanged()
                binding.chartWifiInterference.notifyDataSetChanged()

                //将图表限制在一定可见范围内，以后可以滚动到我们添加的位置
                binding.chartWifiInterference.setVisibleXRangeMaximum(10f)
                binding.chartWifiInterference.moveViewToX(data.entryCount.toFloat())

                //隐藏描述
                binding.chartWifiInterference.description = null
            }

            // Reposts even when the chart has no data; only onDestroy stops the loop.
            mainHandler!!.postDelayed(this, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the one-second loop, which would otherwise keep the activity
        // referenced from the main looper.
        if (mainHandler != null) {
            mainHandler!!.removeCallbacks(signalRunnable)
        }
        // The ad's timeout and loading dialog go with the window they were shown on.
        adTimeoutHandler?.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    private fun createSet(): LineDataSet {
        // Starts with no entries; signalRunnable adds them one at a time, and the "dBm" label
        // names the series.
        val set = LineDataSet(null, "dBm")
        set.lineWidth = 2f //折线宽度
        set.color = Color.BLACK //折线颜色
        set.mode = LineDataSet.Mode.CUBIC_BEZIER //折线圆润
        set.setDrawCircles(false)
        return set
    }

    companion object {
        @JvmStatic
        fun frequencyToChannel(frequency: Int): Int {
            // Integer division maps each 5 MHz step to a channel number: 2437 gives (25/5)+1 = 6,
            // and 5745 gives (565/5)+36 = 149. Frequencies outside both ranges, such as 2484,
            // return -1.
            return if (frequency in 2412..2472) {
                (frequency - 2412) / 5 + 1
            } else if (frequency in 5180..5825) {
                (frequency - 5180) / 5 + 36
            } else {
                -1 // Invalid frequency
            }
        }
    }
}
