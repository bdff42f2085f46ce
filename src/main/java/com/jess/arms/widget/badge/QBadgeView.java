/*
 * Draws a count badge over a target view. bindTarget moves the target into a new FrameLayout in
 * the target's old place and stacks the badge above it. The badge view fills that frame and paints
 * only in its top right corner, inset by the gravity offsets. The badge number decides the shape:
 * 0 hides the view, a negative number draws a dot, and a positive number draws a rounded pill with
 * the text from getBadgeText. Every setter invalidates and returns this, so calls can be chained.
 */
package com.jess.arms.widget.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A red badge with a number, drawn at the top right corner of the view it is bound to.
 * A number of 0 hides it, a negative number shows a plain dot, and numbers over 99 show "99+".
 */
public class QBadgeView extends View {
    private int badgeNumber;
    private int backgroundColor = Color.RED;
    private int textColor = Color.WHITE;
    /**
     * Inset from the right and top edges, in pixels; 1 dp each by default.
     */
    private float offsetX;
    private float offsetY;
    private View target;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF badgeRect = new RectF();

    public QBadgeView(Context context) {
        super(context);
        textPaint.setTextSize(sp(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        offsetX = dp(1);
        offsetY = dp(1);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows the badge over the target view: the target is put, in its place, into a frame that
     * also holds the badge.
     */
    public QBadgeView bindTarget(View targetView) {
        // Binding the current target again changes nothing, so the view tree is not rebuilt.
        if (targetView == null || targetView == target) return this;
        // A badge can sit over only one target, so it leaves its old frame first.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        target = targetView;
        ViewParent parent = targetView.getParent();
        // The target was wrapped by an earlier bind, so the badge only needs to join the existing
        // frame.
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            // Index and layout params are read before removal, so the frame takes exactly the
            // target's slot and size among its siblings. A target with no parent yet is recorded,
            // but the badge is added nowhere.
            int index = group.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            group.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            // Rules of a RelativeLayout name their views by id, so the frame takes the target's id.
            if (group instanceof RelativeLayout) container.setId(targetView.getId());
            group.addView(container, index, params);
            container.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Added after the target, so the badge is drawn on top of it.
            container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return this;
    }

    public View getTargetView() {
        return target;
    }

    /**
     * Moves the badge in from the target's top right corner, in dp (or px when isDpValue is false).
     */
    public QBadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        // Converted once here, so onDraw works only in pixels.
        offsetX = isDpValue ? dp(x) : x;
        offsetY = isDpValue ? dp(y) : y;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        // GONE takes the view out of drawing; negative numbers stay VISIBLE so the dot can show.
        setVisibility(number == 0 ? GONE : VISIBLE);
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * The text the badge shows: the number, "99+", or "" for a dot or no badge.
     */
    public String getBadgeText() {
        // Zero and negative numbers give empty text, because the dot and the hidden state draw no
        // text.
        if (badgeNumber <= 0) return "";
        return badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
    }

    public QBadgeView setBadgeBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        textColor = color;
        invalidate();
        return this;
    }

    public QBadgeView hide() {
        return setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Guards the case where onDraw still runs with a zero number.
        if (badgeNumber == 0) return;
        backgroundPaint.setColor(backgroundColor);
        textPaint.setColor(textColor);
        float right = getWidth() - offsetX;
        float top = offsetY;
        if (badgeNumber < 0) {
            // A 4 dp circle whose box touches the inset top right corner.
            float radius = dp(4);
            canvas.drawCircle(right - radius, top + radius, radius, backgroundPaint);
            return;
        }
        String text = getBadgeText();
        // Height is one line of text plus 4 dp. The width is never below the height, so a single
        // digit draws a circle and wider text such as "99+" stretches it into a pill.
        float height = textPaint.descent() - textPaint.ascent() + dp(4);
        float width = Math.max(height, textPaint.measureText(text) + dp(8));
        badgeRect.set(right - width, top, right, top + height);
        // A corner radius of half the height rounds the ends fully.
        canvas.drawRoundRect(badgeRect, height / 2, height / 2, backgroundPaint);
        // Centres the glyphs vertically in the badge; the CENTER text align set in the constructor
        // centres them horizontally.
        float baseline = badgeRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, badgeRect.centerX(), baseline, textPaint);
    }

    /**
     * The frame that takes the target's place and holds the target and its badge.
     */
    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}
