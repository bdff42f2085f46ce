/*
 * Records the time of the last tap let through and rejects any tap within the interval after it.
 * onClick is left to subclasses.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through only the first of several quick taps: callers ask
 * {@link #shouldClick()} before they call {@link #onClick(View)}.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Taps closer together than this are taken as one.
     */
    public static final long MIN_CLICK_INTERVAL = 800L;

    private long lastClickTime;

    /**
     * True when this tap comes at least {@link #MIN_CLICK_INTERVAL} after the last one let through;
     * the tap is then recorded.
     */
    public boolean shouldClick() {
        long now = SystemClock.elapsedRealtime();
        // A zero timestamp lets the first tap through, and rejected taps do not move the clock.
        // For example, with taps at 1000, 1500 and 1900 ms, the second is dropped (500 < 800) and
        // the third passes (900 after 1000).
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
