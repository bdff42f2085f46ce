/*
 * Smooth scrolls a linear list at a fixed 150 ms per inch of travel and keeps
 * LinearSmoothScroller's default alignment. Each smoothScrollToPosition call builds a fresh
 * scroller aimed at the position and starts it.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return 150f/ (float) displayMetrics.densityDpi;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    protected SmoothScrollLayoutManager() {
        // Protected, so it is created from a subclass or this package;
        // LinearLayoutManager(Context) sets a vertical, non-reversed layout.
        super(null);
    }
}
