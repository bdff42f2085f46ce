// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen-adaptation settings, and the system's own display values taken when it is first
 * used (which {@link AutoSizeCompat#cancelAdapt} puts back). The app declares no design size, so
 * nothing adapts the density here; the settings are kept as given.
 */
public final class AutoSizeConfig {
    private static AutoSizeConfig instance;

    final float initDensity;
    final int initDensityDpi;
    final float initScaledDensity;
    final float initXdpi;

    private boolean customFragment;
    private boolean excludeFontScale;
    private boolean useDeviceSize;
    private boolean baseOnWidth = true;
    private int screenWidth;
    private int screenHeight;
    private boolean log;

    private AutoSizeConfig() {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initDensityDpi = system.densityDpi;
        initScaledDensity = system.scaledDensity;
        initXdpi = system.xdpi;
        screenWidth = system.widthPixels;
        screenHeight = system.heightPixels;
    }

    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
        }
        return instance;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        // The flag is only stored here and nothing in this stub logs, while the library turns its
        // own debug logging on or off with it.
        this.log = log;
        return this;
    }
}
