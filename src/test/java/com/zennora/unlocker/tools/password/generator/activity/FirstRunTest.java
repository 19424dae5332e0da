/*
 * Drives the onboarding screens one at a time: each test builds a single activity, taps its views
 * with performClick and reads which screen it asked for from Robolectric's queue of started
 * Intents, without running that screen. Later screens are built by hand to see what earlier ones
 * stored, such as the language in the Language preferences or the flags in MyPrefs and OneTime.
 * The static LaunchActivity.showAdsOneTime is set or checked directly to pick the branch with or
 * without ads. The fixed 360x640 dp xhdpi configuration, which is 720x1280 px at density 2, and
 * native graphics give Phone.screenshot a stable picture.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.unlocker.tools.password.generator.Phone;
import com.zennora.unlocker.tools.password.generator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The first run from the walkthrough to the offers, as a user taps through it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FirstRunTest {
    /**
     * The application context is the one the activities use, so the SharedPreferences, strings,
     * colours and system services read through it are theirs.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Phone.newProcess();
    }

    /**
     * getNextStartedActivity removes the Intent from the queue, so two calls in a row check two
     * separate launches, and a null result means nothing was started since the last call.
     */
    private static String nextScreen(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // An Intent without a component would throw here, so this only suits screens that start an
        // explicit activity or nothing.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void nextAndNextAgainOpenTheLanguageChoice() throws Exception {
        Walkthrough activity = Robolectric.buildActivity(Walkthrough.class).setup().get();
        activity.findViewById(R.id.ivNext).performClick();
        // The first Next only turns the pager from page 0 to page 1 and starts nothing; the second
        // tap, made on page 1, leaves for the language choice.
        assertEquals(1, activity.viewPager.getCurrentItem());
        Phone.screenshot(activity, "Walkthrough2");
        assertNull(nextScreen(activity));
        activity.findViewById(R.id.ivNext).performClick();
        assertEquals(LanguageActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void theChosenLanguageIsSavedAndTheStartScreenSpeaksIt() throws Exception {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        Phone.screenshot(activity, "LanguageActivity");
        RecyclerView list = activity.findViewById(R.id.languageRecyclerView);
        // Position 1 is expected to be Spanish, which the stored "es" confirms.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("es", context.getSharedPreferences("Language", 0).getString("LanguageStrings", ""));
        assertEquals(StartActivity.class.getName(), nextScreen(activity));

        // A StartActivity built after the choice reads the stored language, so its share label
        // comes out in Spanish.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Phone.screenshot(start, "StartActivity");
        assertEquals("Compartir", start.binding.llShareApp.getText().toString());
    }

    @Test
    public void startWantsTheTermsBoxChecked() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Unchecking first means the test does not depend on how the box starts out.
        activity.checkBox.setChecked(false);
        activity.binding.start.performClick();
        assertEquals(context.getColor(R.color.gnt_red), activity.checkBox.getButtonTintList().getDefaultColor());
        assertEquals(context.getString(R.string.allowpolicy), ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen(activity));

        activity.checkBox.setChecked(true);
        activity.binding.start.performClick();
        // The Intent is read directly instead of through nextScreen because its "start" extra is
        // checked as well.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("start", false));
        // LaunchTest sets this same flag to act as a later launch, where the splash goes to the
        // free offer instead of the walkthrough.
        assertTrue(context.getSharedPreferences("MyPrefs", 0).getBoolean("onlytimeSplash", false));

        // The flag is static, so it stays false for the rest of this test; a new StartActivity is
        // built after the change, and its Start goes straight to MainActivity.
        LaunchActivity.showAdsOneTime = false;
        StartActivity adFree = Robolectric.buildActivity(StartActivity.class).setup().get();
        adFree.binding.start.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(adFree));
    }

    @Test
    public void shareRateAndPrivacyPolicy() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.binding.llShareApp.performClick();
        // The started Intent is a chooser, and the share Intent sits inside it under EXTRA_INTENT,
        // as Intent.createChooser stores it.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri icon = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The attached image is a content Uri under the app's own ".provider" authority, backed by
        // image.png in the external cache, which must have been written before sharing.
        assertEquals(context.getPackageName() + ".provider", icon.getAuthority());
        assertTrue(new File(context.getExternalCacheDir(), "image.png").length() > 0);

        // No store app on this phone.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an Intent that
        // nothing resolves, so rating takes its failure path and shows the checkinternet toast.
        activity.binding.llRateApp.performClick();
        assertEquals(context.getString(R.string.checkinternet), ShadowToast.getTextOfLatestToast());
        // It is switched off again so the later clicks are only recorded and not resolved.
        shadowOf(activity.getApplication()).checkActivities(false);

        activity.binding.llCommunity.performClick();
        assertEquals(PrivacyPolicy.class.getName(), nextScreen(activity));
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the privacy tap starts nothing and shows a toast instead.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.binding.llCommunity.performClick();
        assertNull(nextScreen(activity));
        // One toast from the failed rating plus one from the offline privacy tap makes 2, so the
        // share and the first privacy tap showed none.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void premiumTryProSaysComingSoonAndSkipOpensMain() throws Exception {
        // The "start" extra is set as StartActivity and the splash send it.
        Intent intent = new Intent(context, PremiumActivity.class).putExtra("start", true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        Phone.screenshot(activity, "PremiumActivity");
        activity.binding.btnTryPro.performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_text);
        assertEquals(context.getString(R.string.coming_soon_pro), title.getText().toString());
        // When opened with "start", the screen shows a skip button that leads on to MainActivity.
        assertEquals(View.VISIBLE, activity.binding.btnSkip.getVisibility());
        activity.binding.btnSkip.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void theFreeOfferTurnsAdsOffAndStoresItsFlags() throws Exception {
        Intent intent = new Intent(context, OneTimeFreeActivity.class).putExtra("start", true);
        OneTimeFreeActivity activity = Robolectric.buildActivity(OneTimeFreeActivity.class, intent).setup().get();
        Phone.screenshot(activity, "OneTimeFreeActivity");
        activity.onBackPressed();
        // Back is swallowed while the screen is opened with "start": the activity does not finish.
        assertFalse(activity.isFinishing());

        activity.binding.layoutFreeOffer.performClick();
        // The offer's effects are only checked after the work posted on the main looper has run.
        ShadowLooper.idleMainLooper();
        assertFalse(LaunchActivity.showAdsOneTime);
        // The splash reads this OneTime flag to send later launches to PremiumActivity instead of
        // this offer.
        assertTrue(context.getSharedPreferences("OneTime", 0).getBoolean("onlyone", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.buttonOk).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
    }

    @Test
    public void skippingTheOfferGoesThroughTheRewardedAdToMain() {
        Intent intent = new Intent(context, OneTimeFreeActivity.class).putExtra("start", true);
        OneTimeFreeActivity activity = Robolectric.buildActivity(OneTimeFreeActivity.class, intent).setup().get();
        activity.binding.btnDetails.performClick();
        // Details opens a dialog that holds a Lottie view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.lottieImg) != null);
        activity.binding.btnSkip.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(activity));
        // Skipping also finishes the offer, so back from MainActivity does not return to it.
        assertTrue(activity.isFinishing());
    }
}
