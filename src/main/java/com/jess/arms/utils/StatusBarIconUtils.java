/*
 * Decides whether a colour is light, and switches the status bar icon shade through the window's
 * system UI flags.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

/**
 * The colour of the status bar icons.
 */
public final class StatusBarIconUtils {
    private StatusBarIconUtils() {
    }

    /**
     * Whether the colour is light, so that dark text reads well on it.
     */
    public static boolean isLightColor(int color) {
        // Weighted sum of the channels, from 0 to 255. White gives 255, pure red gives 0.299 × 255
        // ≈ 76 (dark), and grey 192 exactly reaches the threshold.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance >= 192;
    }

    /**
     * Makes the status bar icons light (for a dark bar) or dark (for a light bar).
     */
    public static void setLightIcons(Activity activity, boolean lightIcons) {
        // LIGHT_STATUS_BAR exists from API 23, so older systems are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first keeps every other system UI flag when this one is
        // toggled.
        int flags = decor.getSystemUiVisibility();
        if (lightIcons) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
