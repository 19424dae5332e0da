/*
 * Screen that generates random passwords, lists earlier ones and surrounds them with ads. onCreate
 * binds the layout and then runs setup in a fixed order: ads, views, buttons with the list and
 * adapter, restored entries with the generate handler, then the spinner. GenerateClickListener
 * shares the entries list and adapter created in setupButtons; it inserts new records and saves
 * them to the same preferences file that setupPasswordEntries reads. When ads are enabled, a
 * progress dialog stays up while an interstitial loads. The load callback or an 8-second timeout
 * posted to the shared handler closes it.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.adapter.PasswordEntryAdapter;
import com.zennora.unlocker.tools.password.generator.ads.TemplateView;
import com.zennora.unlocker.tools.password.generator.databinding.ActivityPasswordGaneretedBinding;
import com.zennora.unlocker.tools.password.generator.model.PasswordEntry;
import com.zennora.unlocker.tools.password.generator.utils.Globals;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;

public class PassGaneretActivity extends AppCompatActivity {
    public ActivityPasswordGaneretedBinding binding;

    /**
     * Created only in Ads when both ad flags are set, and null otherwise, which onDestroy checks.
     */
    public Handler handler;
    /**
     * Non-cancelable dialog shown during the interstitial load; it is assigned together with
     * handler, so it is non-null whenever handler is.
     */
    public Dialog progressDialog;
    public TextInputEditText passwordInput;
    /**
     * Set by the load callback on success and set to null on failure.
     */
    public InterstitialAd interstitialAd;
    /**
     * Raw list of PasswordEntry records with the newest at index 0; the adapter holds this same
     * instance, so each change must be followed by an adapter notification.
     */
    public ArrayList entries;
    public PasswordEntryAdapter adapter;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before any view is inflated; the stored language, or an empty string when none
        // was saved, goes to Globals.setLanguage.
        Globals.setLanguage(this, getSharedPreferences("Language", MODE_PRIVATE).getString("LanguageStrings", ""));

        View inflate = getLayoutInflater().inflate(R.layout.activity_password_ganereted, null, false);

        // Holds the ID of the first required view found missing, which the exception at the end
        // reports.
        int i;
        // Each required view is looked up in turn, and the first null one skips the rest and falls
        // through to the throw with its ID; for example, a layout without R.id.spinner fails with
        // that resource's name.
        TemplateView ad_template_view = (TemplateView) ViewBindings.findChildViewById(inflate, R.id.ad_template_view);
        if (ad_template_view != null) {
            LinearLayout generator = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.generator);
            if (generator != null) {
                TextInputEditText input_password = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.inputPassword);
                if (input_password != null) {
                    ImageView iv_back = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_back);
                    if (iv_back != null) {
                        LinearLayout l2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.l2);
                        if (l2 != null) {
                            RecyclerView recyclerlist = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerlist);
                            if (recyclerlist != null) {
                                ShimmerFrameLayout shimmer_view_container = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmer_view_container);
                                if (shimmer_view_container != null) {
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.spinner);
                                    if (spinner != null) {
                                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                        if (title != null) {
                                            TextInputLayout txtPassword = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.txtPassword);
                                            if (txtPassword != null) {
                                                LinearLayout wifiSettingsButton = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wifiSettingsButton);
                                                if (wifiSettingsButton != null) {
                                                    LinearLayout wifiSettingsButton1 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.wifiSettingsButton1);
                                                    if (wifiSettingsButton1 != null) {
                                                        // Only some checked views go into the binding;
                                                        // title, l2, recyclerlist, shimmer_view_container
                                                        // and wifiSettingsButton1 are checked for presence
                                                        // and later found with findViewById.
                                                        binding = new ActivityPasswordGaneretedBinding((LinearLayout) inflate, generator, input_password, iv_back, spinner, txtPassword, wifiSettingsButton);
                                                        setContentView(inflate);

                                                        // The shimmer starts before Ads runs, and Ads may
                                                        // stop and hide it at once when no native ad is
                                                        // requested.
                                                        ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_view_container);
                                                        shimmer.startShimmer();

                                                        // Order matters: Ads and setupButtons use
                                                        // findViewById, which needs the content view set,
                                                        // and setupButtons must create entries and adapter
                                                        // before setupPasswordEntries fills them.
                                                        Ads();
                                                        initializeViews();
                                                        setupButtons();
                                                        setupPasswordEntries();
                                                        setupSpinner();
                                                        return;
                                                    }
                                                    i = R.id.wifiSettingsButton1;
                                                } else {
                                                    i = R.id.wifiSettingsButton;
                                                }
                                            } else {
                                                i = R.id.txtPassword;
                                            }
                                        } else {
                                            i = R.id.title;
                                        }
                                    } else {
                                        i = R.id.spinner;
                                    }
                                } else {
                                    i = R.id.shimmer_view_container;
                                }
                            } else {
                                i = R.id.recyclerlist;
                            }
                        } else {
                            i = R.id.l2;
                        }
                    } else {
                        i = R.id.iv_back;
                    }
                } else {
                    i = R.id.inputPassword;
                }
            } else {
                i = R.id.generator;
            }
        } else {
            i = R.id.ad_template_view;
        }
        // getResourceName turns the ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    /**
     * The native part requests an ad only when both flags are set, the template exists and an ad
     * unit ID is configured; in every other case the shimmer, and any template, is hidden. The
     * interstitial part, under the same flags, shows a blocking dialog, starts the load and posts
     * the 8-second timeout.
     */
    private void Ads(){
        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime ){
            TemplateView nativeTemplate = findViewById(R.id.ad_template_view);
            ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_view_container);
            // Without a template there is nowhere to show the ad, so only the placeholder is
            // stopped and hidden.
            if(nativeTemplate == null) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
            } else {
                if (!LaunchActivity.nativeFeaturesId.isEmpty()) {

                    String admobNativeAd = LaunchActivity.nativeFeaturesId;
                    // The listener receives the template and shimmer so it can swap them once the
                    // ad arrives.
                    AdLoader.Builder builder = new AdLoader.Builder(PassGaneretActivity.this, admobNativeAd);
                    builder.forNativeAd(new GeneratorNativeAdListener(PassGaneretActivity.this, nativeTemplate, shimmer));

                    AdLoader adLoader = builder.build();
                    adLoader.loadAd(new AdRequest.Builder().build());
                } else {
                    nativeTemplate.setVisibility(View.GONE);
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }
            }
        }else {
            TemplateView  nativeTemplate = findViewById(R.id.ad_template_view);
            nativeTemplate.setVisibility(View.GONE);
            ShimmerFrameLayout shimmer = findViewById(R.id.shimmer_view_container);
            shimmer.stopShimmer();
            shimmer.setVisibility(View.GONE);
        }

        if (LaunchActivity.showAds && LaunchActivity.showAdsOneTime) {
            // progressDialog
            handler = new Handler();
            progressDialog = new Dialog(PassGaneretActivity.this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so back cannot close it; the load callback, the timeout or onDestroy
            // dismisses it.
            progressDialog.setCancelable(false);

            progressDialog.setContentView(R.layout.ad_progress_dialog);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(PassGaneretActivity.this, LaunchActivity.videoFeaturesId, adRequest,
                    new PassGaneretActivity$5(PassGaneretActivity.this));
            progressDialog.show();
            // If no load result closes the dialog within 8000 ms, the timeout cancels it; the
            // failure callback and the ad's dismissal remove this pending timeout from the
            // handler.
            handler.postDelayed(new GeneratorDialogTimeout(PassGaneretActivity.this), 8000);
        }
    }

    /**
     * Caches the binding's password field in passwordInput, which GenerateClickListener writes and
     * the copy icon reads.
     */
    private void initializeViews() {
        passwordInput = binding.inputPassword;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

    }

    private void setupButtons() {
        // The end icon passes the input to Globals.showCopyPassword and shows its result as a
        // toast notification.
        binding.txtPassword.setEndIconOnClickListener(view -> Globals.showToastNotification(PassGaneretActivity.this, Globals.showCopyPassword(passwordInput)));
        binding.ivBack.setOnClickListener(new GeneratorBackClickListener(this));

        // Created here rather than in setupPasswordEntries, which only fills and notifies; the
        // adapter's entries field points to this same list.
        entries = new ArrayList();
        adapter = new PasswordEntryAdapter();
        adapter.entries = entries;

        RecyclerView recyclerView = findViewById(R.id.recyclerlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Restores every stored value as PasswordEntry JSON; each key has the form "entry_<millis>".
     * The keys are walked in descending order, so the restored list is newest first, as the
     * generate handler keeps it. A value that is not valid JSON makes Gson throw.
     */
    private void setupPasswordEntries() {
        SharedPreferences prefs = getSharedPreferences("PasswordEntries", MODE_PRIVATE);
        Gson gson = new Gson();

        // TreeMap sorts keys as strings, and for 13-digit millisecond stamps that equals numeric
        // order; descending, entry_1700000000500 comes before entry_1700000000100.
        for (Map.Entry<String, ?> entry : new TreeMap<>(prefs.getAll()).descendingMap().entrySet()) {
            // GenerateClickListener writes every value as a JSON string, so toString yields that
            // JSON; any other value stored in this file is parsed the same way.
            String entryJson = entry.getValue().toString();
            PasswordEntry passwordEntry = gson.fromJson(entryJson, PasswordEntry.class);
            entries.add(passwordEntry);
        }

        // One full refresh after the loop instead of per-item inserts; the list was empty before
        // it.
        adapter.notifyDataSetChanged();

        // Installed after the restore, so new taps insert above the restored entries at index 0.
        binding.generator.setOnClickListener(new GenerateClickListener(this));


    }

    /**
     * Draws each character uniformly from a 72-character set with SecureRandom. For example,
     * length 12 gives 12 draws of nextInt(72), where index 0 picks 'A' and 71 picks ')'. Length 0
     * returns an empty string, and a negative length makes the StringBuilder constructor throw.
     */
    String generateRandomPassword(int length) {
        String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()";
        StringBuilder password = new StringBuilder(length);
        Random random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            password.append(characters.charAt(random.nextInt(characters.length())));
        }

        return password.toString();
    }

    private void setupSpinner() {
        // Items come from R.array.spinner_items, and the listener does nothing on selection, so
        // the choice does not affect generation.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.spinner_items, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        binding.spinner.setOnItemSelectedListener(new GeneratorSpinnerListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad's timeout and progress dialog go with the window they were shown on; both exist
        // only when ads are shown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            progressDialog.dismiss();
        }
    }
}
