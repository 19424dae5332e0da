/*
 * Lists the Wi-Fi networks recorded by this screen, each with the last time it was seen connected,
 * and lets the user wipe that history. Data lives in WifiPrefs as a string set under ssids that
 * names each network, with each SSID also used as a key for its formatted timestamp.
 * loadWifiHistory rebuilds the in-memory list from these, and the adapter reads that same list.
 * When ads are on, onCreate first loads an interstitial behind a progress dialog with an 8-second
 * timeout, plus a collapsible banner. It then records the current SSID and refreshes the list.
 * Clearing copies WifiPrefs into BackupWifiPrefs before emptying it.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.adapter.WifiHisAdapter;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityHistoryBinding;
import com.zennora.unlocker.tools.password.generator.model.WifiHis;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class WifiHistoryActivity extends AppCompatActivity {
    /**
     * Used as index 0 when the current network is inserted, so it lands at the top of the list.
     */
    public static final int DEFAULT_FLAG = 0;
    public ActivityHistoryBinding binding;
    public InterstitialAd interstitialAd;
    public WifiHisAdapter adapter;
    /**
     * The adapter's items field points at this same list, so edits here only need a notify call to
     * show.
     */
    public ArrayList wifiList;
    /**
     * Assigned after the first load. The Yes handler reads and clears through it, while
     * loadWifiHistory opens the same file by name.
     */
    public SharedPreferences wifiPrefs;
    /**
     * Created only in the ad branch, so it is null when ads are off. onDestroy depends on this.
     */
    public Handler handler;
    public Dialog progressDialog;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("Language", 0);
        String language = preferences.getString("LanguageStrings", "");
        Globals.setLanguage(this, language);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime) {

            this.handler = new Handler();
            WifiHistoryActivity.this.progressDialog = new Dialog(WifiHistoryActivity.this);
            // Feature 1 is Window.FEATURE_NO_TITLE. ColorDrawable(0) is transparent, which removes
            // the window's default background so only the dialog layout shows.
            WifiHistoryActivity.this.progressDialog.requestWindowFeature(1);
            Objects.requireNonNull(WifiHistoryActivity.this.progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            // Back presses and outside taps can't close the dialog. Only the load callbacks, the
            // timeout or onDestroy do.
            WifiHistoryActivity.this.progressDialog.setCancelable(false);
            WifiHistoryActivity.this.progressDialog.setContentView(R.layout.ad_progress_dialog);
            AdRequest.Builder builder1 = new AdRequest.Builder();
            AdRequest adRequest = builder1.build();
            // On success the dialog is cancelled and the ad shown at once, and closing the ad
            // clears the handler. On failure the dialog is cancelled and the pending timeout
            // removed.
            InterstitialAd.load(WifiHistoryActivity.this, LaunchActivity.videoHistoryId, adRequest, new InterstitialAdLoadCallback() {

                @Override
                public final void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                    progressDialog.cancel();
                    if (interstitialAd != null) {
                        interstitialAd.show(WifiHistoryActivity.this);
                    } else {
                        handler.postDelayed(new Runnable() {
                            public final void run() {
                                progressDialog.cancel();
                            }
                        }, 8000);
                        progressDialog.cancel();
                        handler.removeCallbacksAndMessages(null);
                    }
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            handler.removeCallbacksAndMessages(null);
                        }
                    });
                }

                @Override
                public final void onAdFailedToLoad(LoadAdError loadAdError) {
                    interstitialAd = null;
                    progressDialog.cancel();
                    handler.removeCallbacksAndMessages(null);
                }
            });
            // The load call returns at once and its callbacks come later, so the dialog is already
            // on screen when they cancel it.
            progressDialog.show();
            // Close the progress dialog if the ad takes too long.
            handler.postDelayed(new Runnable() {
                public final void run() {
                    progressDialog.cancel();
                }
            }, 8000);

            adView = new AdView(WifiHistoryActivity.this);
            adView.setAdUnitId(LaunchActivity.bannerHistoryId);
            binding.llBanner.setVisibility(View.VISIBLE);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // The width in dp is the container width divided by density. The container is usually
            // not laid out yet in onCreate, so a width of 0 falls back to the screen width. For
            // example, 1080 px at density 2.75 gives 392 dp.
            float width = (float) binding.llBanner.getWidth();
            if (width == 0.0f) {
                width = (float) displayMetrics.widthPixels;
            }
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / density));
            adView.setAdSize(adSize);
            Bundle extras = new Bundle();
            // These AdMob network extras ask for a banner that collapses at the bottom. A new
            // random request ID marks each load as a fresh collapsible request.
            extras.putString("collapsible", "bottom");
            extras.putString("collapsible_request_id", UUID.randomUUID().toString());
            AdRequest.Builder bannerBuilder = new AdRequest.Builder();
            AdRequest bannerRequest = bannerBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            binding.llBanner.addView(adView);
            adView.loadAd(bannerRequest);
        }
        // The list is created after the ad setup and handed straight to the adapter, so the loads
        // and inserts below all change what the adapter displays.
        wifiList = new ArrayList();
        adapter = new WifiHisAdapter();
        adapter.items = wifiList;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // This first load fills the list from storage before the current network is recorded.
        loadWifiHistory();
        wifiPrefs = getSharedPreferences("WifiPrefs", 0);
        WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        // getSSID wraps a readable name in double quotes, so they are stripped before it is used
        // as a key. For example, "HomeNet" becomes HomeNet.
        String ssid = wifiManager.getConnectionInfo().getSSID().replace("\"", "");
        // With Wi-Fi off, no network associated or no location permission, getSSID gives the
        // placeholder UNKNOWN_SSID, which is no visited network and is not recorded.
        if (!WifiManager.UNKNOWN_SSID.equals(ssid)) {
            // A new timestamp is stored on every visit, so each SSID's key holds the latest time
            // this screen saw it connected.
            String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            SharedPreferences sharedPreferences = getSharedPreferences("WifiPrefs", 0);
            // The set returned by SharedPreferences must not be modified in place.
            Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet("ssids", new HashSet<>()));
            // Adding an SSID that is already in the set leaves the set unchanged, while putString
            // below overwrites its time, so each network appears once.
            stringSet.add(ssid);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putStringSet("ssids", stringSet);
            // The SSID becomes a key for its own timestamp in the same file as the ssids set,
            // which is how loadWifiHistory pairs them.
            editor.putString(ssid, format);
            editor.apply();
            wifiList.add(DEFAULT_FLAG, new WifiHis(ssid, format));
            adapter.notifyItemInserted(0);
        }
        // This second load rebuilds the whole list from storage, replacing the entry just inserted
        // with the stored entries, which now include the current network.
        loadWifiHistory();
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int i = DEFAULT_FLAG;
                WifiHistoryActivity activity = WifiHistoryActivity.this;
                // The button only asks for confirmation. The data changes happen in the Yes
                // handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Delete All Data");
                builder.setMessage("Are you sure you want to delete all data?");
                DialogInterface.OnClickListener yesClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        WifiHistoryActivity activity = WifiHistoryActivity.this;
                        // The set and the full map are read before anything is cleared, because
                        // the backup is built from them.
                        Set<String> ssids = activity.wifiPrefs.getStringSet("ssids", new HashSet<>());
                        Map<String, ?> allPrefs = activity.wifiPrefs.getAll();
                        // Copy everything to a backup store before clearing the history.
                        SharedPreferences backupPrefs = activity.getSharedPreferences("BackupWifiPrefs", 0);
                        SharedPreferences.Editor backupEditor = backupPrefs.edit();
                        for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
                            // Every value, including the ssids set, is first stored as a string
                            // via toString. The putStringSet after the loop then replaces the
                            // ssids key with the real set, since the last put on a key wins.
                            backupEditor.putString(entry.getKey(), entry.getValue().toString());
                        }
                        backupEditor.putStringSet("ssids", ssids);
                        backupEditor.apply();
                        SharedPreferences.Editor editor = activity.wifiPrefs.edit();
                        // This removes every key from WifiPrefs, including the ssids set, so a
                        // later loadWifiHistory finds nothing.
                        editor.clear();
                        editor.apply();
                        // The in-memory list is cleared to match, and a full refresh is needed
                        // because every row is gone.
                        activity.wifiList.clear();
                        activity.adapter.notifyDataSetChanged();
                    }
                };
                builder.setPositiveButton("Yes", yesClickListener);
                DialogInterface.OnClickListener noClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                };
                builder.setNegativeButton("No", noClickListener);
                builder.create().show();
            }
        });
    }

    /**
     * Rebuilds wifiList from WifiPrefs by looking up each SSID in the ssids set as its own key.
     * Each row is inserted at index 0, so rows end up in the reverse of the set's iteration order,
     * which Set does not define.
     */
    public final void loadWifiHistory() {
        SharedPreferences sharedPreferences = getSharedPreferences("WifiPrefs", 0);
        Set<String> ssids = sharedPreferences.getStringSet("ssids", new HashSet<>());
        wifiList.clear();
        for (String ssid : ssids) {
            String date = sharedPreferences.getString(ssid, "");
            // An SSID that is in the set but has no stored timestamp gets the empty default and is
            // skipped.
            if (!date.isEmpty()) {
                wifiList.add(0, new WifiHis(ssid, date));
                adapter.notifyItemInserted(0);
            }
        }
        // A final full refresh redraws every row after the per-item inserts.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad's timeout and progress dialog go with the window they were shown on; both exist
        // only when ads are shown.
        if (handler != null) {
            // This stops the pending 8-second timeout from reaching the dialog after the activity
            // is gone, and dismiss closes the dialog if it is still showing.
            handler.removeCallbacksAndMessages(null);
            progressDialog.dismiss();
        }
    }
}
