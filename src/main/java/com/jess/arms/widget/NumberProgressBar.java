/*
 * Draws a horizontal progress bar in three pieces laid out left to right: the reached bar, the
 * percentage text, and the unreached bar. onDraw derives every position from progress, max, the
 * padding and the width of the text. Size setters call requestLayout because onMeasure depends on
 * them, while color and progress setters only invalidate. Setters for max and progress ignore
 * values outside their range rather than clamping them.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A flat progress bar with the percentage written where the reached part ends.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress;
    private int reachedBarColor = Color.rgb(66, 145, 241);
    private int unreachedBarColor = Color.rgb(204, 204, 204);
    private int progressTextColor = Color.rgb(66, 145, 241);
    /**
     * Sizes are held in pixels; the constructor converts the dp defaults with the display density.
     */
    private float reachedBarHeight;
    private float unreachedBarHeight;
    private float textOffset;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reachedBarHeight = dp(1.5f);
        unreachedBarHeight = dp(1f);
        textOffset = dp(3f);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the tallest of the two bars and one line of text, plus vertical
        // padding. The width always takes the size the parent offers.
        int wanted = (int) Math.max(Math.max(reachedBarHeight, unreachedBarHeight),
                textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        reachedPaint.setColor(reachedBarColor);
        unreachedPaint.setColor(unreachedBarColor);
        textPaint.setColor(progressTextColor);
        // Integer percent, rounded down: progress 37 with max 50 gives 3700 / 50 = 74, so "74%".
        String text = getProgress() * 100 / Math.max(max, 1) + "%";
        float textWidth = textPaint.measureText(text);
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The bar scales over the width minus the text and both gaps, so the text still fits at
        // 100%. With a 300 px width, 30 px text and 3 px offset, 264 px remain, and progress 50 of
        // 100 ends the bar at left + 132.
        float reachedEnd = left + (width - textWidth - textOffset * 2) * progress / Math.max(max, 1);
        // At zero progress no reached bar is drawn and the text starts one offset in from the left
        // padding.
        if (progress > 0) {
            canvas.drawRect(left, centerY - reachedBarHeight / 2, reachedEnd, centerY + reachedBarHeight / 2, reachedPaint);
        }
        float textStart = reachedEnd + textOffset;
        // Shifting by half of descent plus ascent puts the middle of the glyphs on centerY.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + textOffset;
        // Near 100% the text runs up to the right edge and no unreached bar remains to draw.
        if (unreachedStart < left + width) {
            canvas.drawRect(unreachedStart, centerY - unreachedBarHeight / 2, left + width, centerY + unreachedBarHeight / 2, unreachedPaint);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Zero and negative values are ignored, so a later division by max never sees zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values outside 0..max are dropped, not clamped: at 98 of 100, incrementProgressBy(5)
        // asks for 103 and the bar stays at 98.
        if (progress >= 0 && progress <= max) {
            this.progress = progress;
            invalidate();
        }
    }

    public void incrementProgressBy(int by) {
        setProgress(progress + by);
    }

    /**
     * Bar heights feed onMeasure, so a new layout pass is needed, not just a redraw.
     */
    public void setReachedBarHeight(float height) {
        this.reachedBarHeight = height;
        requestLayout();
    }

    public void setUnreachedBarHeight(float height) {
        this.unreachedBarHeight = height;
        requestLayout();
    }

    public void setProgressTextColor(int color) {
        this.progressTextColor = color;
        invalidate();
    }

    public void setReachedBarColor(int color) {
        this.reachedBarColor = color;
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        this.unreachedBarColor = color;
        invalidate();
    }
}
