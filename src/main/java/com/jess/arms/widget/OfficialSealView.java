/*
 * Draws a round seal into an offscreen ARGB bitmap: a stroked ring, a filled five-pointed star in
 * the middle, the arc text with one character per arc, and a fixed caption near the bottom. The
 * bitmap is then copied onto the view's canvas. drawRing must run first, because it sets the
 * shared centre and radius fields that drawStar and drawText read. Colours, stroke width and the
 * per-character arc step come from the Seal attributes in initViews. setCircleText swaps the arc
 * text and asks for a redraw.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.jess.arms.R;
import com.jess.arms.utils.ArmsUtils;

/**
 * 显示公章
 */
public class OfficialSealView extends View {

    /**
     * Reloaded from assets on every onDraw and applied by both text helpers.
     */
    private Typeface tf;
    private int scaleTextColor;
    private String circleText;
    //圆心x坐标
    private int centre;
    //半径
    private int radius;
    private float textSize;
    private float textPadding;
    //环的宽度
    private int circleStrokeWidth;
    private int circleRadius;
    private int circleColor;

    public OfficialSealView(Context context) {
        super(context);
    }

    public OfficialSealView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs, 0);
    }

    public OfficialSealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs, defStyleAttr);
    }

    public OfficialSealView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs, defStyleAttr);
    }

    /**
     * 画圆环
     */
    private void drawRing(Canvas canvas, Paint paint) {
        // centre is used for both x and y, so the seal fills a square at the top left. The radius
        // is pulled in by half the stroke so that the stroke's outer edge meets the edge, e.g.
        // width 200 and stroke 8 give centre 100 and radius 96.
        centre = canvas.getWidth() / 2;
        radius = centre - circleStrokeWidth / 2;
        paint.setColor(scaleTextColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(circleStrokeWidth);
        paint.setAntiAlias(true);// 消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); // 画出圆环
    }

    /**
     * 画五角星
     */
    private void drawStar(Canvas canvas) {

        // The star's points sit 30% of the radius from the centre. radius / 2 is integer division,
        // so radius 96 gives 48 * 0.6 = 28.8.
        float dis = (float)(radius / 2 * 0.6);

        float cx = centre;
        float cy = centre;
        float angle = (float) Math.toRadians(72);// 将角度转换为弧度
        float startX = cx;
        float startY = cy - dis;   //第一个点，最顶上的点

        // The two upper side points lie 72 degrees either side of the top point, offset from the
        // centre by sin and cos of that angle.
        float fx1 = (float)(cx - Math.sin(angle) * dis);
        float fy1 = (float)(cy - Math.cos(angle) * dis);

        float fx2 = (float)(cx + Math.sin(angle) * dis);
        float fy2 = (float)(cy - Math.cos(angle) * dis);

        // The two lower points lie 36 degrees either side of straight down, i.e. 144 degrees from
        // the top.
        angle = (float) Math.toRadians(36);// 将角度转换为弧度
        float fx3 = (float)(cx + Math.sin(angle) * dis);
        float fy3 = (float)(cy + Math.cos(angle) * dis);

        float fx4 = (float)(cx - Math.sin(angle) * dis);
        float fy4 = (float)(cy + Math.cos(angle) * dis);
        Path path = new Path();// 创建Path
        // Visiting every second point (top, lower right, upper left, upper right, lower left)
        // traces the crossing lines of a pentagram; the default winding fill also fills the inner
        // pentagon.
        path.moveTo(startX, startY);  //第一个点，最顶部的点
        path.lineTo(fx3, fy3);  //从上面第一个点画线到 fx3,fy3
        path.lineTo(fx1, fy1);  //第三个点
        path.lineTo(fx2, fy2);
        path.lineTo(fx4, fy4);
        path.close();// 使这些点构成封闭的多边形

        Paint reack = new Paint();
        reack.setColor(scaleTextColor);
        canvas.drawPath(path, reack);
    }

    /**
     * 画文字
     */
    private void drawText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(scaleTextColor);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextScaleX(0.6f);
        paint.setTypeface(tf);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        // Text size scales with the radius using integer division, e.g. radius 96 gives 10 + 19 =
        // 29.
        paint.setTextSize(10 + radius / 5);
        RectF oval = new RectF(0, 0, 2 * radius, 2 * radius);// 确定内圆，也就是文字的绘制边界
        // Each character gets its own arc of textPadding degrees, and each next arc starts
        // textPadding / 2 degrees further clockwise. Example: padding 30 and 4 characters give
        // degree 90 + 30 - 3.75 = 116.25, so the arcs start at -116.25, -101.25, -86.25 and
        // -71.25.
        float degree = 90 + textPadding * circleText.length() / 4 - textPadding / 8;
        for (int i = 0; i < circleText.length(); i++) {
            Path path = new Path();
            path.addArc(oval, -(degree - i * textPadding / 2), textPadding);// 画弧
            String temp = String.valueOf(circleText.charAt(i));
            // With center alignment each glyph sits at its arc's midpoint. The offsets of radius /
            // 3.5 shift it back along the arc and below it, which moves it inward from the ring.
            canvas.drawTextOnPath(temp, path, -(float)(radius / (3.5)), (float)(radius / (3.5)), paint);// 绘制文字
        }
    }

    private void drawbottomText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(scaleTextColor);
        paint.setTypeface(tf);
        paint.setFakeBoldText(true);
        paint.setTextScaleX(0.5f);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(4 + radius / 6);
        RectF oval = new RectF(0, 0, radius, canvas.getWidth());

        for (int i = 0; i < 13; i++) {
            Path path = new Path();
            // The caption is centred on the vertical middle line, with its baseline 69 px above
            // the bitmap's bottom.
            canvas.drawText("保险经纪从业人员管理专用章", centre, canvas.getWidth() - 69, paint);
        }
    }

    private void initViews(AttributeSet attrs, int defStyle) {
        // If an attribute is absent, the defaults are: text size 14, padding 30 degrees, stroke
        // 4dp, colour txt_color_eb6d6d and radius 7. The TypedArray is recycled once all values
        // are read.
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.Seal, defStyle, 0);
        circleText = t.getString(R.styleable.Seal_scale_text);
        textSize = t.getDimension(R.styleable.Seal_scale_text_size, 14);
        scaleTextColor = t.getColor(R.styleable.Seal_scale_text_color, getResources().getColor(R.color.txt_color_eb6d6d));
        textPadding = t.getFloat(R.styleable.Seal_scale_text_padding, 30);

        circleStrokeWidth = t.getDimensionPixelSize(R.styleable.Seal_circle_stroke_width, ArmsUtils.dip2px(getContext(), 4));
        circleColor = t.getColor(R.styleable.Seal_circle_color, getResources().getColor(R.color.txt_color_eb6d6d));
        circleRadius = t.getDimensionPixelSize(R.styleable.Seal_circle_radius, 7);
        t.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // createBitmap takes width first, so the bitmap is as wide as the view is tall, and every
        // helper measures from that width.
        Bitmap bitmap = Bitmap.createBitmap(this.getHeight(), getWidth(), Bitmap.Config.ARGB_8888);
        Canvas cs = new Canvas(bitmap);
        Paint paint = new Paint();
        tf = Typeface.createFromAsset(getContext().getAssets(), "font/song.ttf");
        drawRing(cs, paint);// 画圆环
        drawStar(cs);//画五角星
        drawText(cs);//上面的文字
        drawbottomText(cs);//底部文字
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * postInvalidate only schedules onDraw, so this setter can also be called from a non-UI
     * thread.
     */
    public void setCircleText(String scr) {
        circleText = scr;
        postInvalidate();
    }
}
