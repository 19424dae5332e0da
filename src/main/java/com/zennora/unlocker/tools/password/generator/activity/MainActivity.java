package com.zennora.unlocker.tools.password.generator.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.ads.TemplateView;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityReviewDialogBinding;
import com.zennora.unlocker.tools.password.generator.utils.Globals;
import com.zennora.unlocker.tools.password.generator.utils.WifiChangeReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * Hub screen. It opens the password generator, the Wi-Fi history and the interference test, lists
 * the nearby networks from the last Wi-Fi scan, and asks for a review when the user leaves.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Any distinct int works; onRequestPermissionsResult matches it to tell this request from
     * others.
     */
    public static final int LOCATION_REQUEST = 100;
    /**
     * Stars chosen in the review dialog, 0 until a star is tapped.
     */
    public int rating;
    public WifiManager wifiManager;
    /**
     * Shared by reference with the adapter, so refreshWifiList only refills it and notifies.
     */
    public List<ScanResult> scanResults = new ArrayList<>();
    public WifiListAdapter wifiListAdapter;
    public WifiChangeReceiver wifiChangeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language must be in place before the layout reads its strings.
        Globals.setLanguage(this, getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", ""));
        setContentView(R.layout.activity_main);

        // The manager is taken from the application context so it holds no reference to this
        // activity.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // The native ad was loaded during the launch; without it the template stays gone.
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime && LaunchActivity.mainNativeAd != null) {
            TemplateView template = findViewById(R.id.ad_template_view);
            // The ad is set before the template is made visible, so it never shows empty.
            template.setNativeAd(LaunchActivity.mainNativeAd);
            template.setVisibility(View.VISIBLE);
        }

        LinearLayout llFeatures = findViewById(R.id.llFeatures);
        llFeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each feature opens on top of this screen, so Back there returns here.
                startActivity(new Intent(MainActivity.this, PassGaneretActivity.class));
            }
        });
        ImageView ivHistory = findViewById(R.id.ivhistory);
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WifiHistoryActivity.class));
            }
        });
        LinearLayout llInterfaceTest = findViewById(R.id.llinterfacetest);
        llInterfaceTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, WifiInterferenceActivity.class));
            }
        });

        // It is created before the first refreshWifiList, which notifies it.
        wifiListAdapter = new WifiListAdapter();
        RecyclerView recyclerView = findViewById(R.id.wifiListRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wifiListAdapter);

        // A change of the connected network brings a fresh list; the receiver is registered only
        // while the screen is resumed.
        wifiChangeReceiver = new WifiChangeReceiver(new WifiChangeReceiver.WifiChangeListener() {
            @Override
            public void onWifiStateChanged() {
                refreshWifiList();
            }
        });

        // Scan results need the location permission, and so does the interference test; without
        // it the list stays empty until the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            refreshWifiList();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check. A
        // denial leaves the list empty.
        if (requestCode == LOCATION_REQUEST && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            refreshWifiList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is paired with the unregister in onPause, so each resume adds exactly one
        // registration and a paused screen gets no broadcasts.
        registerReceiver(wifiChangeReceiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterReceiver throws if the receiver is not registered, so it must stay paired with
        // onResume.
        unregisterReceiver(wifiChangeReceiver);
    }

    /**
     * Replaces the list with the results of the last scan; it does not start a new scan.
     */
    public void refreshWifiList() {
        scanResults.clear();
        scanResults.addAll(wifiManager.getScanResults());
        // The whole list may have changed, so every row is rebound.
        wifiListAdapter.notifyDataSetChanged();
    }

    /**
     * Back does not leave at once: it shows the review dialog, and both of its buttons close the
     * app.
     */
    @Override
    public void onBackPressed() {
        // A new dialog and binding are built on every Back; the listeners below close over these.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityReviewDialogBinding reviewBinding = ActivityReviewDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(reviewBinding.getRoot());
        // Every dialog starts with no star chosen, so the rating starts over too.
        rating = 0;

        // Each star passes its own number, which becomes the rating.
        reviewBinding.starOne.setOnClickListener(starClickListener(reviewBinding, 1));
        reviewBinding.starTwo.setOnClickListener(starClickListener(reviewBinding, 2));
        reviewBinding.starThree.setOnClickListener(starClickListener(reviewBinding, 3));
        reviewBinding.starFour.setOnClickListener(new ReviewStarsClickListener(this, reviewBinding));
        reviewBinding.starFive.setOnClickListener(starClickListener(reviewBinding, 5));

        reviewBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a good rating is sent on to the store; a lower one is just thanked.
                if (rating >= 4) {
                    // The market: scheme opens the store app for this package. With no app to
                    // handle it, startActivity throws the exception caught below.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        // The flag opens the store in its own task.
                        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainActivity.this.startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(MainActivity.this, "" + getResources().getString(R.string.checkinternet), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "" + getResources().getString(R.string.tnxrate), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                // finishAffinity closes this activity and every one below it in the task, so the
                // app exits whatever the rating.
                finishAffinity();
            }
        });
        reviewBinding.later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The app exits without a rating as well.
                finishAffinity();
            }
        });
        // Back or cancelling the dialog closes only the dialog, so the app stays open.
        dialog.show();
    }

    /**
     * Does for any star what ReviewStarsClickListener does for the fourth: the stars up to the
     * tapped one show their highlighted images, the rest the plain one, and the rating becomes
     * the tapped star's number.
     */
    public View.OnClickListener starClickListener(ActivityReviewDialogBinding binding, int count) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two arrays line up by index: star i shows selected[i] when it is lit.
                ImageView[] stars = {binding.starOne, binding.starTwo, binding.starThree, binding.starFour, binding.starFive};
                int[] selected = {R.drawable.star_one, R.drawable.star_two, R.drawable.star_three, R.drawable.star_four, R.drawable.star_five};
                for (int i = 0; i < stars.length; i++) {
                    // With count 3, indices 0 to 2 are lit and indices 3 and 4 go back to the
                    // plain star.
                    stars[i].setImageResource(i < count ? selected[i] : R.drawable.star);
                }
                // submit reads this field when tapped, so the last star tapped decides.
                rating = count;
            }
        };
    }

    /**
     * One row per scan result; a tap opens its details.
     */
    public class WifiListAdapter extends RecyclerView.Adapter<WifiViewHolder> {
        @Override
        public WifiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_list_all, parent, false);
            return new WifiViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(WifiViewHolder holder, int position) {
            ScanResult scanResult = scanResults.get(position);
            holder.ssid.setText(scanResult.SSID);
            // level is in dBm and usually negative, for example -55; closer to zero is stronger.
            holder.rssi.setText(scanResult.level + " dBm");
            // The listener captures this bind's scanResult, so the extras match the row as it was
            // last bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keys are the ones WifiDetailsActivity reads: "text2" is the security
                    // and "text3" the signal level.
                    Intent intent = new Intent(MainActivity.this, WifiDetailsActivity.class);
                    // "text" carries the SSID and the BSSID on two lines, split by a newline.
                    intent.putExtra("text", scanResult.SSID + "\n" + scanResult.BSSID);
                    // For example, 2412 is a 2.4 GHz channel and 5180 a 5 GHz one.
                    intent.putExtra("text1", scanResult.frequency + " MHz");
                    intent.putExtra("text2", scanResult.capabilities);
                    intent.putExtra("text3", scanResult.level + " dBm");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return scanResults.size();
        }
    }

    /**
     * It is static, so holders keep no reference to the activity.
     */
    public static class WifiViewHolder extends RecyclerView.ViewHolder {
        public final TextView ssid;
        public final TextView rssi;

        public WifiViewHolder(View itemView) {
            super(itemView);
            ssid = itemView.findViewById(R.id.textViewSsid1);
            rssi = itemView.findViewById(R.id.txtRssi);
        }
    }
}
