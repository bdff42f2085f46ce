// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Spinner and text footer: "正在加载..." while loading, "加载完成" when done, and
 * "没有更多数据了" once the layout has no more data.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final ProgressBar progressView;
    private final TextView titleText;
    private boolean noMoreData;
    private int finishDuration = 500;
    private int drawableSizePx;
    private int drawableMarginRightPx;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int padding = Math.round(12 * density);
        setPadding(0, padding, 0, padding);
        drawableSizePx = Math.round(20 * density);
        drawableMarginRightPx = Math.round(10 * density);
        progressView = new ProgressBar(context);
        progressView.setIndeterminate(true);
        titleText = new TextView(context);
        titleText.setTextColor(Color.DKGRAY);
        titleText.setTextSize(16);
        addView(progressView, progressParams());
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Background colour. */
    public ClassicsFooter setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return this;
    }

    /** How long (ms) "加载完成" stays before the footer hides. */
    public ClassicsFooter setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    /** Text size of the title, in sp. */
    public ClassicsFooter setTextSizeTitle(float size) {
        titleText.setTextSize(size);
        titleText.setVisibility(size > 0 ? VISIBLE : GONE);
        return this;
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float dp) {
        drawableSizePx = Math.round(dp * getResources().getDisplayMetrics().density);
        progressView.setLayoutParams(progressParams());
        return this;
    }

    /** Gap between the spinner and the title, in dp. */
    public ClassicsFooter setDrawableMarginRight(float dp) {
        drawableMarginRightPx = Math.round(dp * getResources().getDisplayMetrics().density);
        progressView.setLayoutParams(progressParams());
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (noMoreData) {
            return;
        }
        titleText.setText("正在加载...");
        progressView.setVisibility(drawableSizePx > 0 ? VISIBLE : GONE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        progressView.setVisibility(GONE);
        if (!noMoreData) {
            titleText.setText(success ? "加载完成" : "加载失败");
        }
        return finishDuration;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Passing false keeps the "没有更多数据了" text in this stub until the next load starts. The
        // library's ClassicsFooter switches back to its pull-up text and arrow at once.
        this.noMoreData = noMoreData;
        if (noMoreData) {
            titleText.setText("没有更多数据了");
            progressView.setVisibility(GONE);
        }
        return true;
    }

    private LayoutParams progressParams() {
        LayoutParams params = new LayoutParams(drawableSizePx, drawableSizePx);
        params.rightMargin = drawableMarginRightPx;
        return params;
    }
}
