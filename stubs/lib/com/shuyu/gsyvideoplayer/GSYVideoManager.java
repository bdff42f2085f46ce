// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves.
// Holds only the members the app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps track of the players that were set up and of the one in window fullscreen.
 */
public class GSYVideoManager {
    private static final Set<StandardGSYVideoPlayer> PLAYERS =
            Collections.newSetFromMap(new WeakHashMap<>());
    private static WeakReference<StandardGSYVideoPlayer> fullscreenPlayer = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Leaves window fullscreen if a player of this context is in it; returns whether it was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreenPlayer.get();
        if (player != null && player.isIfCurrentIsFullscreen()
                && StandardGSYVideoPlayer.activityOf(player.getContext())
                == StandardGSYVideoPlayer.activityOf(context)) {
            player.quitWindowFullscreen();
            return true;
        }
        return false;
    }

    /** Stops and releases every player. */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : new ArrayList<>(PLAYERS)) {
            player.release();
        }
    }

    /** Called by a player when it is set up, or when it enters or leaves fullscreen. */
    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreenPlayer = new WeakReference<>(player);
    }
}
