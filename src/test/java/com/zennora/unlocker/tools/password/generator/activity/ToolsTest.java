/*
 * Exercises MainActivity and each tool it opens, following the Intents Main starts into real
 * activity instances, so every tool receives the extras Main actually sent. Wi-Fi comes from
 * Robolectric's shadow WifiManager: scan builds a ScanResult whose level is derived from its
 * frequency, scanResults replaces the scan list, and connectTo sets the associated network. setUp
 * empties the scan before every test. Location permission is granted on the application before
 * Main is built, because Main lists no networks without it. Screens that change over time, such as
 * the details, the interference chart and the generator, are paced by moving the main looper's
 * clock.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.unlocker.tools.password.generator.Phone;
import com.zennora.unlocker.tools.password.generator.R;
import com.zennora.unlocker.tools.password.generator.model.PasswordEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/** The main screen and the tools it opens, tapped through as a user does. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken from the same application context as the activities, so the shadow state set on it is
     * what they read.
     */
    private final WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void setUp() {
        Phone.newProcess();
        // With no arguments the scan list is empty, so a test only sees the networks it adds.
        scanResults();
    }

    private static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Pops Main's next started Intent, checks that it targets screen, and builds that screen from
     * this same Intent, so its extras arrive exactly as sent.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        ShadowLooper.idleMainLooper(); // the ad stand-in fails; its dialog closes
        return activity;
    }

    private MainActivity main() {
        // Granted before the build so that onCreate already has the permission.
        grantLocation();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static ScanResult scan(String ssid, int frequency) {
        ScanResult r = new ScanResult();
        r.SSID = ssid;
        r.BSSID = "aa:bb:cc:dd:ee:ff";
        r.frequency = frequency;
        // 2437 MHz gives -40 - 7 = -47, the "-47 dBm" expected below, while 5180 MHz gives -40, so
        // each test's signal levels follow from the frequencies alone.
        r.level = -40 - frequency % 10;
        r.capabilities = "[WPA2-PSK]";
        return r;
    }

    private void scanResults(ScanResult... results) {
        // Arrays.asList gives a fixed-size view, so it is copied into a new ArrayList before being
        // handed to the shadow.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(results)));
    }

    private void connectTo(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // Android reports a network id of -1 when not associated; 1 marks this info as associated
        // with the network.
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setRssi(-45);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static View row(Activity activity, int listId) {
        // This is the first row laid out, which is adapter position 0 while the list is
        // unscrolled, or null when the list is empty.
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(0);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void mainListsTheScanOnceAllowedAndOpensEachTool() throws Exception {
        scanResults(scan("Home", 2437), scan("Cafe", 5180));
        // Built directly and not through main(), so it starts without location permission and
        // lists nothing.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(0, main.wifiListAdapter.getItemCount());
        grantLocation(); // the user allows it
        // The callback is called as the system would call it after the dialog; 0 equals
        // PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(MainActivity.LOCATION_REQUEST, new String[0], new int[]{0});
        Phone.screenshot(main, "MainActivity");
        assertEquals(2, main.wifiListAdapter.getItemCount());
        View row = row(main, R.id.wifiListRecyclerView);
        assertEquals("Home", text(row.findViewById(R.id.textViewSsid1)));
        assertEquals("-47 dBm", text(row.findViewById(R.id.txtRssi)));

        main.findViewById(R.id.llFeatures).performClick();
        assertEquals(PassGaneretActivity.class.getName(), nextScreen(main));
        main.findViewById(R.id.ivhistory).performClick();
        assertEquals(WifiHistoryActivity.class.getName(), nextScreen(main));
        main.findViewById(R.id.llinterfacetest).performClick();
        assertEquals(WifiInterferenceActivity.class.getName(), nextScreen(main));
        row.performClick();
        // peek leaves the Intent queued, so its extras can be read here while nextScreen below
        // still pops and checks it.
        Intent details = shadowOf(main).peekNextStartedActivity();
        assertEquals(WifiDetailsActivity.class.getName(), nextScreen(main));
        // The row passes its SSID and BSSID on two lines, and its frequency, capabilities and
        // level as separate text extras.
        assertEquals("Home\naa:bb:cc:dd:ee:ff", details.getStringExtra("text"));
        assertEquals("2437 MHz", details.getStringExtra("text1"));
        assertEquals("[WPA2-PSK]", details.getStringExtra("text2"));
        assertEquals("-47 dBm", details.getStringExtra("text3"));
    }

    @Test
    public void generatedPasswordsAreListedNewestFirstKeptAndCopied() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.llFeatures).performClick();
        PassGaneretActivity generator = follow(main, PassGaneretActivity.class);
        // The Wi-Fi settings button stays hidden until a password has been generated.
        assertEquals(View.GONE, generator.binding.wifiSettingsButton.getVisibility());
        ArrayList<String> newestFirst = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            generator.binding.generator.performClick();
            // Each password is put at index 0, so the list ends up newest first, the order the
            // adapter is expected to show.
            newestFirst.add(0, text(generator.passwordInput));
        }
        String shown = text(generator.passwordInput);
        assertEquals(12, shown.length());
        assertEquals(6, generator.adapter.getItemCount());
        assertEquals(shown, generator.adapter.entries.get(0).label);
        assertEquals(View.VISIBLE, generator.binding.wifiSettingsButton.getVisibility());
        Phone.screenshot(generator, "PassGaneretActivity");

        // The end icon of the Material text field is the copy action.
        generator.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.passdone), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.llFeatures).performClick();
        ArrayList<String> reopened = new ArrayList<>();
        // A new generator built from Main must show the same six entries in the same order, so the
        // list is kept beyond the first instance.
        for (PasswordEntry entry : follow(main, PassGaneretActivity.class).adapter.entries) {
            reopened.add(entry.label);
        }
        assertEquals(newestFirst, reopened);
    }

    @Test
    public void historyRecordsTheNetworkSkipsUndatedOnesAndClearKeepsABackup() throws Exception {
        connectTo("Home");
        SharedPreferences prefs = context.getSharedPreferences("WifiPrefs", 0);
        // "NoDate" is listed in the ssids set without a date key under its name, so it stands for
        // an undated network.
        prefs.edit().putStringSet("ssids", new HashSet<>(Arrays.asList("NoDate"))).commit();
        MainActivity main = main();
        main.findViewById(R.id.ivhistory).performClick();
        WifiHistoryActivity history = follow(main, WifiHistoryActivity.class);
        Phone.screenshot(history, "WifiHistoryActivity");
        assertEquals(new HashSet<>(Arrays.asList("NoDate", "Home")), prefs.getStringSet("ssids", null));
        String date = prefs.getString("Home", "");
        // The date is passed as the failure message, so a mismatch shows the string that was
        // stored.
        assertTrue(date, date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // Only "Home" has a date, so the undated "NoDate" stays in the set but is not listed.
        assertEquals(1, history.adapter.getItemCount());
        View row = row(history, R.id.recyclerView);
        assertEquals("Home", text(row.findViewById(R.id.ssid)));
        assertEquals(date, text(row.findViewById(R.id.time)));

        history.binding.clearButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The clearing runs through posted work, so the looper is idled before the list and both
        // preference files are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(0, history.adapter.getItemCount());
        assertTrue(prefs.getAll().isEmpty());
        SharedPreferences backup = context.getSharedPreferences("BackupWifiPrefs", 0);
        assertTrue(backup.getStringSet("ssids", null).contains("Home"));
        assertEquals(date, backup.getString("Home", ""));

        // Not associated: the placeholder name that WifiInfo gives is no visited network.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance());
        main.findViewById(R.id.ivhistory).performClick();
        // With no association nothing new is recorded, so the history opens empty and WifiPrefs
        // stays empty after the clear.
        assertEquals(0, follow(main, WifiHistoryActivity.class).adapter.getItemCount());
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void detailsAppearOnePerSecond() throws Exception {
        scanResults(scan("Home", 2437));
        MainActivity main = main();
        row(main, R.id.wifiListRecyclerView).performClick();
        // Else the shimmer, restarted on attach, moves the clock 2 s in setup().
        ShadowChoreographer.setPaused(true);
        WifiDetailsActivity details = follow(main, WifiDetailsActivity.class);
        // After one second only the name and MAC are filled in, and the frequency is still blank.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Home\naa:bb:cc:dd:ee:ff", text(details.binding.txtNombreRedYDireccionMac));
        assertEquals("", text(details.binding.frecuencia));
        // At 4 s in all, the frequency, signal and security have appeared as well.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("2437 MHz", text(details.binding.frecuencia));
        assertEquals("-47 dBm", text(details.binding.rssi));
        assertEquals("[WPA2-PSK]", text(details.binding.txtSeguridad));
        Phone.screenshot(details, "WifiDetailsActivity");
    }

    @Test
    public void startTestNeedsWifiOnAndAssociated() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.llinterfacetest).performClick();
        WifiInterferenceActivity test = follow(main, WifiInterferenceActivity.class);
        Phone.screenshot(test, "WifiInterferenceActivity");
        wifi.setWifiEnabled(false);
        test.binding.tvStartTest.performClick();
        // With Wi-Fi off the test refuses to start and shows this toast.
        assertEquals("Check Your Wifi Connection", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(test));

        wifi.setWifiEnabled(true);
        connectTo("Home");
        test.binding.tvStartTest.performClick();
        assertEquals(WifiInterferenceDetailsActivity.class.getName(), nextScreen(test));
    }

    /** "Home" is on channel 6 (2437 MHz). */
    private WifiInterferenceDetailsActivity result(int co, int adjacent, String level, int des, int color, ScanResult... others) {
        ArrayList<ScanResult> all = new ArrayList<>(Arrays.asList(others));
        all.add(scan("Home", 2437));
        shadowOf(wifi).setScanResults(all);
        WifiInterferenceDetailsActivity d = Robolectric.buildActivity(WifiInterferenceDetailsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("" + co, text(d.binding.tvCoChannelInterference));
        assertEquals("" + adjacent, text(d.binding.tvAdjacentChannelInterference));
        assertEquals(level, text(d.binding.tvResult));
        assertEquals(context.getString(des), text(d.binding.tvResultDes));
        assertEquals(context.getColor(color), ((ColorDrawable) d.binding.tool.getBackground()).getColor());
        return d;
    }

    @Test
    public void interferenceLevelsFromTheScanAndTheRssiChart() throws Exception {
        grantLocation();
        connectTo("Home");
        result(0, 0, "Low", R.string.wifi_interference_low, R.color.wifi_interference_test_low,
                scan("Ch11", 2462), scan("Ch36", 5180));
        result(1, 2, "Medium", R.string.wifi_interference_medium, R.color.wifi_interference_test_medium,
                scan("A", 2437), scan("B", 2432), scan("C", 2442));
        WifiInterferenceDetailsActivity high = result(3, 1, "High", R.string.wifi_interference_high,
                R.color.wifi_interference_test_high, scan("A", 2437), scan("B", 2437), scan("C", 2437), scan("D", 2442));

        assertEquals(1, high.binding.chartWifiInterference.getData().getEntryCount());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The chart starts with 1 entry and gains one per second, so 3 s later it holds 1 + 3 = 4.
        assertEquals(4, high.binding.chartWifiInterference.getData().getEntryCount());
        Phone.screenshot(high, "WifiInterferenceDetailsActivity");
    }

    @Test
    public void backAsksForAReviewAndFourStarsGoToTheStore() {
        MainActivity main = main();
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.starFour).performClick();
        // Tapping the fourth star sets the rating to 4, and with that rating submit sends the user
        // to the app's store page and closes Main.
        assertEquals(4, main.rating);
        dialog.findViewById(R.id.submit).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void frequencyToChannelBandsAndEdges() {
        // The standard 2.4 GHz numbering (f - 2407) / 5 gives 1 at 2412 and 13 at 2472, and 5180
        // gives 36; one MHz past either edge of a band, or 0, gives -1.
        int[][] cases = {{2412, 1}, {2472, 13}, {2411, -1}, {2473, -1}, {5180, 36}, {5825, 165}, {5826, -1}, {0, -1}};
        for (int[] c : cases) {
            assertEquals("" + c[0], c[1], WifiInterferenceDetailsActivity.frequencyToChannel(c[0]));
        }
    }

    @Test
    public void passwordLengthAndAlphabet() {
        // The generator is called on an activity that was never created, so it needs no lifecycle.
        String many = new PassGaneretActivity().generateRandomPassword(3000);
        assertTrue(many.matches("[A-Za-z0-9!@#$%^&*()]{3000}"));
        // 26 + 26 + 10 digits + 10 symbols give 72; a generator that misses one symbol in 3000
        // fair draws is practically impossible, since 72 x (71/72)^3000 is about 4e-17.
        assertEquals(72, many.chars().distinct().count());
    }

    @Test
    public void theListRefreshesOnlyOnANetworkStateChange() {
        MainActivity main = main();
        scanResults(scan("Home", 2437));
        main.wifiChangeReceiver.onReceive(main, new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        // Calling onReceive directly with the Wi-Fi state action or with an empty Intent must
        // leave the list untouched.
        main.wifiChangeReceiver.onReceive(main, new Intent());
        assertEquals(0, main.wifiListAdapter.getItemCount());
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        // sendBroadcast delivers on the main looper, so the list only refreshes after the idle.
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.wifiListAdapter.getItemCount());
    }
}
