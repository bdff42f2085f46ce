// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves.
// Holds only the members the app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text header: "正在刷新..." while the refresh runs, "刷新完成" when it ends, and optionally the
 * time of the last refresh.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView titleText;
    private final TextView lastTimeText;
    private boolean enableLastTime = true;
    private int finishDuration = 500;
    /**
     * In this stub the time lives only in this instance, so nothing shows before the first
     * successful refresh. The library's ClassicsHeader keeps it in SharedPreferences across
     * instances.
     */
    private Date lastUpdateTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        titleText = new TextView(context);
        titleText.setTextColor(Color.DKGRAY);
        titleText.setTextSize(16);
        lastTimeText = new TextView(context);
        lastTimeText.setTextColor(Color.GRAY);
        lastTimeText.setTextSize(12);
        lastTimeText.setVisibility(GONE);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(lastTimeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows or hides the "上次更新" line. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        updateLastTimeText();
        return this;
    }

    /** Text colour. */
    public ClassicsHeader setAccentColor(int accentColor) {
        titleText.setTextColor(accentColor);
        lastTimeText.setTextColor(accentColor);
        return this;
    }

    /** Background colour. */
    public ClassicsHeader setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return this;
    }

    /** How long (ms) "刷新完成" stays before the header hides. */
    public ClassicsHeader setFinishDuration(int delay) {
        finishDuration = delay;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        titleText.setText("正在刷新...");
        updateLastTimeText();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        titleText.setText(success ? "刷新完成" : "刷新失败");
        if (success) {
            lastUpdateTime = new Date();
        }
        return finishDuration;
    }

    private void updateLastTimeText() {
        if (enableLastTime && lastUpdateTime != null) {
            String time = new SimpleDateFormat("M-d HH:mm", Locale.CHINA).format(lastUpdateTime);
            lastTimeText.setText("上次更新 " + time);
            lastTimeText.setVisibility(VISIBLE);
        } else {
            lastTimeText.setVisibility(GONE);
        }
    }
}
