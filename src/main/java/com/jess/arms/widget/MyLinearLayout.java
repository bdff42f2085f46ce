/*
 * A LinearLayout that lays out exactly like the stock class but logs its new and previous width
 * and height at debug level through Timber each time its size changes.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import timber.log.Timber;

public class MyLinearLayout extends LinearLayout {
    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only delegates, so measuring matches LinearLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // On the first layout Android passes 0 for oldw and oldh, so the first log lines show old
        // sizes of 0.
        Timber.d("width==="+w);
        Timber.d("height==="+h);
        Timber.d("oldwidth==="+oldw);
        Timber.d("oldheight==="+oldh);
    }
}
