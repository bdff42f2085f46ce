/*
 * Describes one spot cleared from the guide tint: either a view, whose bounds are worked out at
 * each draw, or a fixed rectangle, together with a shape and a corner radius. The guide page calls
 * getRectF on every draw and clears the result in the chosen shape.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.graphics.RectF;
import android.view.View;

/**
 * A spot the guide overlay leaves clear: the bounds of a view, or a fixed rectangle, in a shape.
 */
public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    private final View view;
    private final RectF rect;
    private final Shape shape;
    private final int round;

    public HighLight(View view, Shape shape, int round) {
        this.view = view;
        this.rect = null;
        this.shape = shape;
        this.round = round;
    }

    public HighLight(RectF rect, Shape shape, int round) {
        this.view = null;
        this.rect = rect;
        this.shape = shape;
        this.round = round;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    /**
     * The spot in the coordinates of the given overlay: a view's bounds are read at draw time, so
     * they follow the view after layout.
     */
    public RectF getRectF(View overlay) {
        if (view == null) {
            // Returns a fresh copy on each call, so the drawing code cannot change the stored
            // rectangle. With neither a view nor a rectangle set, the spot is empty.
            return rect == null ? new RectF() : new RectF(rect);
        }
        int[] viewLocation = new int[2];
        int[] overlayLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        overlay.getLocationInWindow(overlayLocation);
        // Both positions are window coordinates, so their difference places the view inside the
        // overlay. For example, a view at (40, 300) and an overlay at (0, 72) give left 40 and top
        // 228.
        float left = viewLocation[0] - overlayLocation[0];
        float top = viewLocation[1] - overlayLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
