/*
 * Subclasses choose the frame's shape through the constructor. frameRect computes the frame from
 * the current view size, and onDraw fills everything outside that rectangle with the dim paint and
 * then strokes its border. Subclasses expose frameRect so a camera screen can match the photo to
 * the frame.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dim layer over the camera preview with a clear frame in the middle, outlined in white: the
 * part of the picture that is kept.
 */
abstract class FrameMaskView extends View {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF frame = new RectF();
    private final float widthShare;
    private final float heightToWidth;

    /**
     * @param widthShare    the frame's share of the view's width
     * @param heightToWidth the frame's height as a multiple of its width
     */
    FrameMaskView(Context context, AttributeSet attrs, float widthShare, float heightToWidth) {
        super(context, attrs);
        this.widthShare = widthShare;
        this.heightToWidth = heightToWidth;
        dimPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        // The border is 2 dp, converted to pixels using the screen density.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * The clear frame, in this view's pixels; shrunk to fit when the view is too short for it.
     */
    protected Rect frameRect() {
        float width = getWidth() * widthShare;
        float height = width * heightToWidth;
        // Caps the height at 90% of the view and recomputes the width to keep the shape. For
        // example, a 1000 x 1200 view with share 0.8 and factor 1.6 wants 800 x 1280, which
        // becomes 675 x 1080.
        if (height > getHeight() * 0.9f) {
            height = getHeight() * 0.9f;
            width = height / heightToWidth;
        }
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        return new Rect((int) left, (int) top, (int) (left + width), (int) (top + height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        frame.set(frameRect());
        path.reset();
        // An even-odd fill of the outer and inner rectangles leaves a hole where they overlap, so
        // only the area outside the frame is dimmed.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        path.addRect(frame, Path.Direction.CW);
        canvas.drawPath(path, dimPaint);
        canvas.drawRect(frame, borderPaint);
    }
}
