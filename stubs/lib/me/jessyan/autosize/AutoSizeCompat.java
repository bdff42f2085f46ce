// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Adaptation helpers that work on a Resources object.
 */
public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    /**
     * Puts the system's own density values back into the resources' display metrics.
     */
    public static void cancelAdapt(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = config.initDensity;
        metrics.densityDpi = config.initDensityDpi;
        metrics.scaledDensity = config.initScaledDensity;
        metrics.xdpi = config.initXdpi;
    }
}
