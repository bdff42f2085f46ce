// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves.
// Holds only the members the app calls.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Video player view on android.media.MediaPlayer: a surface, the cover (thumb) until playback
 * starts, a title bar with back button, a play/pause button, a fullscreen button and, in
 * fullscreen, a lock button. Window fullscreen moves this view into the activity's content view;
 * GSYVideoManager.backFromWindowFull puts it back.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final ImageView lockButton;

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private String url;
    private String title = "";
    private long seekOnStart;
    private boolean prepared;
    private boolean pausedByLifecycle;
    private int pausedPosition;
    private boolean locked;
    private boolean fullscreen;
    private ViewGroup originalParent;
    private int originalIndex;
    private ViewGroup.LayoutParams originalParams;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;

    // Settings the app makes; this player has no gestures or animations that read them.
    private boolean autoFullWithSize;
    private boolean showFullAnimation = true;
    private boolean rotateViewAuto = true;
    private boolean isTouchWiget = true;
    private boolean isTouchWigetFull = true;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = dp(8);

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                Gravity.CENTER));

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(padding, padding, padding, padding);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        topBar.addView(backButton, new LinearLayout.LayoutParams(dp(32), dp(32)));
        topBar.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStartIcon());
        addView(startButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setOnClickListener(v -> {
            if (fullscreen) {
                quitWindowFullscreen();
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        });
        LayoutParams fullscreenParams = new LayoutParams(dp(32), dp(32), Gravity.BOTTOM | Gravity.END);
        fullscreenParams.setMargins(padding, padding, padding, padding);
        addView(fullscreenButton, fullscreenParams);

        lockButton = new ImageView(context);
        lockButton.setImageResource(android.R.drawable.ic_lock_lock);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            startButton.setVisibility(locked ? GONE : VISIBLE);
            fullscreenButton.setVisibility(locked ? GONE : VISIBLE);
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
        LayoutParams lockParams = new LayoutParams(dp(32), dp(32), Gravity.CENTER_VERTICAL | Gravity.START);
        lockParams.setMargins(padding, padding, padding, padding);
        addView(lockButton, lockParams);
    }

    /** Sets the video; returns false for an empty URL. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releasePlayer();
        this.url = url;
        this.title = title != null ? title : "";
        titleTextView.setText(this.title);
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        GSYVideoManager.register(this);
        return url != null && url.length() > 0;
    }

    /** Playback of the next start begins at this position (ms). */
    public void setSeekOnStart(long seekOnStart) {
        this.seekOnStart = seekOnStart;
    }

    /** Prepares the video and starts it once prepared. */
    public void startPlayLogic() {
        releasePlayer();
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
        // Each view owns its own MediaPlayer in this stub, whereas in GSYVideoPlayer playback runs
        // through the one shared player that GSYVideoManager holds.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        try {
            player.setDataSource(url);
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setOnPreparedListener(mp -> onPrepared());
            player.setOnCompletionListener(mp -> onCompletion());
            player.setOnErrorListener((mp, what, extra) -> {
                onError();
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            onError();
        }
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * In this stub this always returns the view itself, because window fullscreen moves this view.
     * GSYVideoPlayer instead builds a second player for fullscreen and returns that one while
     * fullscreen is on.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        this.autoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.isTouchWigetFull = isTouchWigetFull;
    }

    /** Length of the prepared video (ms), 0 before it is prepared. */
    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    /** Playback position (ms), 0 before the video is prepared. */
    public int getCurrentPositionWhenPlaying() {
        if (!prepared) {
            return 0;
        }
        return pausedByLifecycle ? pausedPosition : mediaPlayer.getCurrentPosition();
    }

    public boolean isInPlayingState() {
        return prepared && mediaPlayer.isPlaying();
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    public void onVideoPause() {
        if (isInPlayingState()) {
            pausedPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
            pausedByLifecycle = true;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Resumes after onVideoPause; with seek, from the position saved at the pause. */
    public void onVideoResume(boolean seek) {
        if (prepared && pausedByLifecycle) {
            pausedByLifecycle = false;
            if (seek) {
                mediaPlayer.seekTo(pausedPosition);
            }
            mediaPlayer.start();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /** Stops playback and frees the media player. */
    public void release() {
        releasePlayer();
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Moves this player over the whole activity content. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (fullscreen || activity == null || !(getParent() instanceof ViewGroup)) {
            return this;
        }
        // This stub moves this view into the activity content and returns it. GSYVideoPlayer
        // instead creates and returns a new fullscreen player and leaves this view where it was.
        originalParent = (ViewGroup) getParent();
        originalIndex = originalParent.indexOfChild(this);
        originalParams = getLayoutParams();
        originalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        fullscreen = true;
        lockButton.setVisibility(VISIBLE);
        GSYVideoManager.setFullscreenPlayer(this);
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, this);
        }
        return this;
    }

    /** Puts the player back where it was before startWindowFullscreen. */
    public void quitWindowFullscreen() {
        if (!fullscreen) {
            return;
        }
        Activity activity = activityOf(getContext());
        ((ViewGroup) getParent()).removeView(this);
        originalParent.addView(this, Math.min(originalIndex, originalParent.getChildCount()), originalParams);
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        fullscreen = false;
        locked = false;
        lockButton.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
        fullscreenButton.setVisibility(VISIBLE);
        GSYVideoManager.setFullscreenPlayer(null);
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Goes fullscreen on a turn to landscape, and back on a turn to portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig,
                                       OrientationUtils orientationUtils, boolean hideActionBar,
                                       boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            quitWindowFullscreen();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    /** The activity behind a context, or null. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void clickStartIcon() {
        if (url == null || url.isEmpty()) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartError(url, title, this);
            }
        } else if (mediaPlayer == null) {
            if (videoAllCallBack != null) {
                videoAllCallBack.onClickStartIcon(url, title, this);
            }
            startPlayLogic();
        } else if (isInPlayingState()) {
            mediaPlayer.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
            if (videoAllCallBack != null) {
                if (fullscreen) {
                    videoAllCallBack.onClickStopFullscreen(url, title, this);
                } else {
                    videoAllCallBack.onClickStop(url, title, this);
                }
            }
        } else if (prepared) {
            pausedByLifecycle = false;
            mediaPlayer.start();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
            if (videoAllCallBack != null) {
                if (fullscreen) {
                    videoAllCallBack.onClickResumeFullscreen(url, title, this);
                } else {
                    videoAllCallBack.onClickResume(url, title, this);
                }
            }
        }
    }

    private void onPrepared() {
        prepared = true;
        if (seekOnStart > 0) {
            mediaPlayer.seekTo((int) seekOnStart);
            seekOnStart = 0;
        }
        mediaPlayer.start();
        thumbContainer.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    private void onCompletion() {
        startButton.setImageResource(android.R.drawable.ic_media_play);
        thumbContainer.setVisibility(VISIBLE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url, title, this);
        }
    }

    private void onError() {
        releasePlayer();
        startButton.setImageResource(android.R.drawable.ic_media_play);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(url, title, this);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        pausedByLifecycle = false;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
