// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves.
// Holds only the members the app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: on a tap (resolveByClick), on
 * the way back (backToProtVideo), and, while enabled and playing, following the device's
 * rotation.
 */
public class OrientationUtils {
    private final Activity activity;
    private final StandardGSYVideoPlayer videoPlayer;
    private final OrientationEventListener orientationListener;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
        orientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == ORIENTATION_UNKNOWN || !videoPlayer.isInPlayingState()) {
                    return;
                }
                boolean upright = rotation <= 30 || rotation >= 330;
                // In this stub both sideways ranges request plain landscape. The library's
                // OrientationUtils requests reverse landscape for one of them, so the picture is
                // never upside down.
                boolean sideways = (rotation >= 60 && rotation <= 120)
                        || (rotation >= 240 && rotation <= 300);
                if (upright && landscape) {
                    setLandscape(false);
                } else if (sideways && !landscape) {
                    setLandscape(true);
                }
            }
        };
    }

    /** While enabled, the screen follows the device's rotation. */
    public void setEnable(boolean enable) {
        if (enable && orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        } else {
            orientationListener.disable();
        }
    }

    /** Switches between portrait and landscape. */
    public void resolveByClick() {
        setLandscape(!landscape);
    }

    /** Back to portrait; returns the delay (ms) before the player can shrink back. */
    public int backToProtVideo() {
        if (!landscape) {
            return 0;
        }
        setLandscape(false);
        return 500;
    }

    public void releaseListener() {
        orientationListener.disable();
    }

    private void setLandscape(boolean toLandscape) {
        landscape = toLandscape;
        activity.setRequestedOrientation(toLandscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
