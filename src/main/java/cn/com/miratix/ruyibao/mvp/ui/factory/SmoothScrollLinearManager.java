/*
 * Smooth scrolls a linear list so the target item's top edge lands on the list's top edge, at
 * scrollSpeed milliseconds per inch. smoothScrollToPosition first lets the base class start its
 * default scroll, then starts its own scroller toward the same position, and startSmoothScroll
 * stops the one already running.
 */
package cn.com.miratix.ruyibao.mvp.ui.factory;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

//加快recyclerView滚动效果
public class SmoothScrollLinearManager extends LinearLayoutManager{

    /**
     * Milliseconds per inch of travel; the one-argument constructor keeps 15.
     */
    private float scrollSpeed = 15f;    //数值越大滚动越慢

    public SmoothScrollLinearManager(Context context) {
        super(context);
    }

    public SmoothScrollLinearManager(Context context, float speed) {
        super(context);
        this.scrollSpeed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        super.smoothScrollToPosition(recyclerView, state, position);

        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
            //让目标条目的顶部对齐列表顶部
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return boxStart - viewStart;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Example: with 15 on a 480 dpi screen each pixel takes about 0.031 ms, so 960 px
                // take about 30 ms.
                return scrollSpeed / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

}
