/*
 * Draws a ring split into two arcs. setPercentage turns two amounts into the share of the first,
 * clamped to 0..1. onDraw sweeps that share clockwise from the top in the first colour and the
 * rest in the second. The ring is centred in the largest square the view holds, and setCircleWidth
 * sets the stroke of both paints together so both arcs keep the same thickness.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-part ring: the share of the first amount in one colour and the rest in another. With both
 * amounts zero the ring is all in the second colour.
 */
public class CircularStatisticsView extends View {
    private final Paint firstPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Fraction of the ring, 0 to 1, drawn in the first colour; it stays 0 until setPercentage is
     * called.
     */
    private float firstShare;

    public CircularStatisticsView(Context context) {
        this(context, null);
    }

    public CircularStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        firstPaint.setStyle(Paint.Style.STROKE);
        firstPaint.setColor(Color.parseColor("#FFB21F"));
        secondPaint.setStyle(Paint.Style.STROKE);
        secondPaint.setColor(Color.parseColor("#2E50FF"));
        // Default ring width is 20 dp converted with the screen density, for example 60 px at
        // density 3.
        setCircleWidth((int) (20 * getResources().getDisplayMetrics().density));
    }

    /**
     * The width of the ring, in pixels.
     */
    public void setCircleWidth(int width) {
        firstPaint.setStrokeWidth(width);
        secondPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * @param first  the amount drawn in the first colour
     * @param second the amount drawn in the second colour
     */
    public void setPercentage(float first, float second) {
        float total = first + second;
        // Example: first 30 and second 90 give 30 / 120 = 0.25. A negative first amount, such as
        // -10 with 30, gives -0.5, which is clamped to 0. A total of zero or less also gives 0.
        firstShare = total <= 0 ? 0 : Math.max(0, Math.min(1, first / total));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the arc's path, so the oval is inset by half the stroke width
        // to keep the ring inside the view.
        float half = firstPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        // Example: a 100 x 60 view with a 20 px stroke gives size 60, left 20, top 0 and half 10,
        // so the oval runs from (30, 10) to (70, 50).
        rect.set(left + half, top + half, left + size - half, top + size - half);
        float firstSweep = 360 * firstShare;
        // Angle -90 is twelve o'clock and sweeps go clockwise. With share 0.25 the first arc
        // covers -90 to 0, and this arc covers the other 270 degrees starting from 0.
        canvas.drawArc(rect, -90 + firstSweep, 360 - firstSweep, false, secondPaint);
        if (firstSweep > 0) {
            canvas.drawArc(rect, -90, firstSweep, false, firstPaint);
        }
    }
}
