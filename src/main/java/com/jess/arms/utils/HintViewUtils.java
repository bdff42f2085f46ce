/*
 * Shows a hint view with a fade-in, leaves it up, then fades it out and sets it to GONE. The steps
 * run on the view's own animation and message queue. It also builds a stand-alone fade-out
 * animation with the same fade length.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

/**
 * Fades hint views in and out.
 */
public final class HintViewUtils {
    /**
     * Length of each fade. showHint waits FADE_MS + SHOW_MS (300 + 1500 = 1800 ms) before the
     * fade-out starts, so the hint is fully visible for about 1.5 s.
     */
    private static final long FADE_MS = 300L;
    private static final long SHOW_MS = 1500L;

    private HintViewUtils() {
    }

    /**
     * Shows the hint view, keeps it a moment and fades it out again.
     */
    public static void showHint(final View hintView) {
        if (hintView == null) return;
        // Stops any animation still running on the view, so the new fade-in starts from alpha 0.
        hintView.clearAnimation();
        hintView.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MS);
        hintView.startAnimation(fadeIn);
        // postDelayed runs the Runnable on the view's UI thread, so the fade-out is started there.
        hintView.postDelayed(new Runnable() {
            @Override
            public void run() {
                AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
                fadeOut.setDuration(FADE_MS);
                fadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Without this the view would return to full opacity once the animation
                        // ends, because the fade-out does not keep its final alpha.
                        hintView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                hintView.startAnimation(fadeOut);
            }
        }, FADE_MS + SHOW_MS);
    }

    /**
     * A fade-out animation that keeps the view hidden once it ends.
     */
    public static AnimationSet fadeOut(Context context) {
        // fillAfter keeps the final alpha of 0 after the set finishes, but the view's visibility
        // itself stays as it was.
        AnimationSet set = new AnimationSet(true);
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_MS);
        set.addAnimation(fadeOut);
        set.setFillAfter(true);
        return set;
    }
}
