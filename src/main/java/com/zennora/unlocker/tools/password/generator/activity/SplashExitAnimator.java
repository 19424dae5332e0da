/*
 * Runs the exit of LaunchActivity's system splash screen. The splash view slides upward by its own
 * height in a very short animation, and a SplashViewRemover built for that view is attached to the
 * animator before it starts.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitAnimator implements SplashScreen.OnExitAnimationListener {
    public final LaunchActivity launchActivity;

    public SplashExitAnimator(LaunchActivity launchActivity) {
        this.launchActivity = launchActivity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView view) {
        // Slide the splash view up and out.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{0.0f, (float) (-view.getHeight())});
        // AnticipateInterpolator dips the view slightly downward before it rises.
        animator.setInterpolator(new AnticipateInterpolator());
        // At 20 ms the exit is nearly instant.
        animator.setDuration(20);
        // The remover gets this same view and listens to the animator's lifecycle events.
        animator.addListener(new SplashViewRemover(view));
        animator.start();
    }
}
