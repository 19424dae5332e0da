/*
 * Animator listener that removes the held splash screen view when its exit animation ends, so the
 * view is taken away from over the activity.
 */
package com.zennora.unlocker.tools.password.generator.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

class SplashViewRemover extends AnimatorListenerAdapter {
    public final SplashScreenView splashView;

    public SplashViewRemover(SplashScreenView splashScreenView) {
        this.splashView = splashScreenView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.splashView.remove();
    }
}
