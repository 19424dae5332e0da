package com.zennora.unlocker.tools.password.generator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

import com.zennora.unlocker.tools.password.generator.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start: does a phone's part under Robolectric, the app's host. It starts the app as the
 * launcher does (the manifest's application, then LaunchActivity), lets each screen run its
 * course on the clock, follows every screen that the app opens by itself, prints each screen's
 * class name and saves a screenshot of it under target/screens/.
 * Run with: mvn test -Dtest=Phone
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Phone {

    @Test
    public void start() throws Exception {
        // Only the first screen gets this launcher intent. Each screen after it gets the very
        // intent the previous screen started, extras included.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Class<? extends Activity> screen = LaunchActivity.class;
        // The loop ends only when a screen starts no activity within the idle time below.
        while (screen != null) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println(screen.getSimpleName());
            // Taken before the clock moves, so the image shows the screen as it is first drawn.
            screenshot(activity, screen.getSimpleName());
            // Long enough for the splash's ads timeout.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            // This removes the intent from the started queue. Only the earliest activity this
            // screen started is followed.
            intent = shadowOf(activity).getNextStartedActivity();
            // The followed intent must name a component, and that class must extend Activity;
            // otherwise asSubclass throws ClassCastException.
            screen = intent == null ? null : Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    /**
     * Puts LaunchActivity's flags back as a new process has them, since tests share one.
     */
    public static void newProcess() {
        // Static fields outlive a single test in the shared process, so each test class calls this
        // in @Before. Any new piece of shared splash state needs resetting here as well.
        LaunchActivity.showAds = true;
        LaunchActivity.showAdsOneTime = true;
        LaunchActivity.showAppOpenAds = true;
        LaunchActivity.appOpenAdShowing = false;
        LaunchActivity.onlyTimeSplash = false;
        LaunchActivity.firstTimeOpenOnly = false;
        LaunchActivity.nativeFeaturesId = "";
        LaunchActivity.nativeWifiDetailsId = "";
        LaunchActivity.rewardedAdStartId = "";
        LaunchActivity.mainNativeAd = null;
    }

    /**
     * Draws the activity's window into target/screens/NAME.png.
     */
    public static void screenshot(Activity activity, String name) throws Exception {
        // Runs work already posted to the main looper, so changes queued during setup show in the
        // image.
        ShadowLooper.idleMainLooper();
        View view = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The size comes from the class's qualifiers: 360x640 dp at xhdpi (2x) gives 720x1280
        // pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs does nothing if the folder already exists. The relative path resolves against the
        // working directory, which under Maven is the module root.
        dir.mkdirs();
        // A name used again replaces the earlier file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality value has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
