// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners see it.
 */
public interface RefreshLayout {

    /** Ends the pull-down refresh and hides the header. */
    RefreshLayout finishRefresh();

    /** Ends the pull-up load and hides the footer. */
    RefreshLayout finishLoadMore();

    /** With true, pull-up no longer loads and the footer says there is no more data. */
    RefreshLayout setNoMoreData(boolean noMoreData);

    /** Same as setNoMoreData(false). */
    RefreshLayout resetNoMoreData();
}
