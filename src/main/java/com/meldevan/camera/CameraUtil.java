/*
 * Static helpers only; the private constructor keeps the class from being instantiated. The
 * display helpers query the default display through the given context's window service on every
 * call.
 */
package com.meldevan.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Sizes of the screen that the camera screen lays itself out by.
 */
public final class CameraUtil {
    private CameraUtil() {
    }

    /**
     * The size of the screen area apps draw in: x is the width, y the height.
     */
    public static Point getDisplaySize(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getSize leaves out areas the system reserves, such as on-screen navigation keys, so y
        // falls short of the real height while they show.
        manager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The height of the on-screen navigation keys: the full screen height less the drawing area's.
     */
    public static int getVirtualKeyHeight(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // e.g. 2340 real and 2214 usable pixels give 126; clamped at 0 so a negative height never
        // comes back.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    /**
     * The height of the bar of controls below the preview: a third of the screen width.
     */
    public static int getBottomBarHeight(int screenWidth) {
        // Integer division: a 1080 px width gives 360.
        return screenWidth / 3;
    }
}
