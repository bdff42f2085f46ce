/*
 * Draws one vertical bar that fills a given fraction of the view's height from the bottom edge,
 * using a rounded two-color gradient. initPaint builds the GradientDrawable and installs it as the
 * view background. onDraw reuses that same drawable, bounded to the bar's size. onMeasure and
 * onLayout cache the view size that onDraw reads, and setRatio stores the fraction and asks for a
 * redraw.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import cn.com.miratix.ruyibao.R;

public class BarGraphItem extends View {

    private static final String TAG = "BarGraphView";
    private Paint paint;

    private int measuredHeight;
    private int measuredWidth;
    private double ratio;
    private GradientDrawable gradientDrawable;

    public BarGraphItem(Context context) {
        super(context);
        initPaint();
    }

    public BarGraphItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BarGraphItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.transparent));
        paint.setAntiAlias(true);

        int[] colors = {
                getResources().getColor(R.color.txt_color_2e50ff),
                getResources().getColor(R.color.bg_color_5b88ff)

        };

        gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
        gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        // The radius is given in pixels, not dp.
        gradientDrawable.setCornerRadius(8f);

        this.setBackground(gradientDrawable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A ratio of zero or below skips the bar, leaving only the background.
        if (ratio > 0) {
            // bar grows from the bottom edge by the given ratio of the view height
            int height = (int) (measuredHeight * ratio + 0.5);
            // Shifting the canvas down by the unused height puts the bar on the bottom edge. For
            // example, height 200 and ratio 0.25 give (int)(50 + 0.5) = 50, so the bar is drawn
            // from y 150 to 200.
            canvas.translate(0, measuredHeight - height);
            gradientDrawable.setBounds(0, 0, measuredWidth, height);
            gradientDrawable.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The height is refreshed from the laid-out size, which can differ from the measured
        // height. The width keeps its onMeasure value.
        measuredHeight = getHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
        // invalidate only schedules onDraw. The cached sizes stay as they are.
        invalidate();
    }
}
