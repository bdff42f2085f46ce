// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Vertical layout hosting the content child from XML, with the header above it and the footer
 * below it. A pull down with the content at its top starts a refresh, a pull up with the content
 * at its bottom starts a load; either one calls its listener at once, and the header or footer
 * stays visible until finishRefresh or finishLoadMore. There is no drag animation.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int NO_MORE_DATA_HINT_MS = 1000;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableOverScrollBounce = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private float downY;
    private boolean gestureHandled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A content child that fills the layout shares the height with the header and footer.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            if (params.height == LayoutParams.MATCH_PARENT) {
                params.height = 0;
                params.weight = 1;
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        View view = header.getView();
        view.setVisibility(refreshing ? VISIBLE : GONE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        footer.setNoMoreData(noMoreData);
        View view = footer.getView();
        view.setVisibility(loading ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Kept as a setting only: this layout has no bounce animation. */
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Sets both listeners; load-more is switched on unless setEnableLoadMore decided it. */
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (!manualLoadMore && listener != null) {
            enableLoadMore = true;
        }
        return this;
    }

    /** Starts a refresh as if the user had pulled down; returns false when none can start. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (refreshHeader != null) {
            View view = refreshHeader.getView();
            refreshHeader.onStartAnimator(this, view.getHeight(), view.getHeight());
            view.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
        return true;
    }

    /** Starts a load as if the user had pulled up; returns false when none can start. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        if (noMoreData) {
            showNoMoreDataHint();
            return false;
        }
        loading = true;
        if (refreshFooter != null) {
            View view = refreshFooter.getView();
            refreshFooter.onStartAnimator(this, view.getHeight(), view.getHeight());
            view.setVisibility(VISIBLE);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            if (refreshHeader != null) {
                hideLater(refreshHeader.getView(), refreshHeader.onFinish(this, true));
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            if (refreshFooter != null) {
                hideLater(refreshFooter.getView(), refreshFooter.onFinish(this, true));
            }
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                gestureHandled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!gestureHandled) {
                    float dy = event.getY() - downY;
                    if (dy > touchSlop && canStartRefresh()) {
                        gestureHandled = true;
                        // In this stub the refresh starts as soon as the finger passes the touch
                        // slop. In SmartRefreshLayout it starts only on release, after the header
                        // has been pulled past its trigger height.
                        autoRefresh();
                        return true;
                    }
                    if (dy < -touchSlop && canStartLoadMore()) {
                        gestureHandled = true;
                        autoLoadMore();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for a gesture intercepted above, or one no child took.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            gestureHandled = false;
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            onInterceptTouchEvent(event);
        }
        return true;
    }

    private boolean canStartRefresh() {
        View content = findContent();
        return enableRefresh && !refreshing && !loading
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canStartLoadMore() {
        View content = findContent();
        return enableLoadMore && !refreshing && !loading
                && (content == null || !content.canScrollVertically(1));
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isHeader = refreshHeader != null && child == refreshHeader.getView();
            boolean isFooter = refreshFooter != null && child == refreshFooter.getView();
            if (!isHeader && !isFooter) {
                return child;
            }
        }
        return null;
    }

    private void showNoMoreDataHint() {
        if (refreshFooter != null) {
            View view = refreshFooter.getView();
            view.setVisibility(VISIBLE);
            hideLater(view, NO_MORE_DATA_HINT_MS);
        }
    }

    private void hideLater(View view, int delayMs) {
        if (delayMs <= 0) {
            view.setVisibility(GONE);
            return;
        }
        postDelayed(() -> {
            boolean busy = (refreshHeader != null && view == refreshHeader.getView() && refreshing)
                    || (refreshFooter != null && view == refreshFooter.getView() && loading);
            if (!busy) {
                view.setVisibility(GONE);
            }
        }, delayMs);
    }
}
