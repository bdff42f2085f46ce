/*
 * Makes smooth scrolls of a linear RecyclerView stop with the target item centred in the list, not
 * just brought into view. smoothScrollToPosition hands each request to a new CenterSmoothScroller.
 * Its calculateDtToFit returns the gap between the item's centre and the list's centre, and its
 * speed scales with screen density.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The result is milliseconds per pixel, which makes this 100 ms per inch: at 400 dpi
            // each pixel takes 0.25 ms.
            return 100f / (float) displayMetrics.densityDpi;
        }

        /**
         * Returns the distance in pixels that moves the center of the view to the center of the box.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Example: a view spanning 100..300 in a box 0..1000 gives 500 - 200 = 300, moving it
            // 300 px; snapPreference is ignored.
            return (boxStart + (boxEnd - boxStart) / 2) - ((viewStart + (viewEnd - viewStart)/2));
        }
    }
}
