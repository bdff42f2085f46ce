// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls, and those the layout uses to drive its header.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A header shown above the content while a refresh runs.
 */
public interface RefreshHeader {

    View getView();

    /** Called when a refresh starts. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the refresh finishes; returns how long (ms) the header stays before it hides. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
