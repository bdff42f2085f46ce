// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls.
package com.scwang.smartrefresh.layout.listener;

/**
 * Both callbacks in one: onRefresh for pull-down, onLoadMore for pull-up.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
