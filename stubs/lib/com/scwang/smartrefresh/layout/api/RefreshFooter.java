// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls, and those the layout uses to drive its footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A footer shown below the content while more data loads.
 */
public interface RefreshFooter {

    View getView();

    /** Called when a load starts. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the load finishes; returns how long (ms) the footer stays before it hides. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Switches the footer to its "no more data" text; returns true when it supports that. */
    boolean setNoMoreData(boolean noMoreData);
}
