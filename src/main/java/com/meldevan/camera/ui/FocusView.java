/*
 * Draws a fixed-size white outlined square and places it over a preview area by translation.
 * initFocusArea must run before moveToPosition, because the area size it stores is what keeps the
 * square inside the area; the square's pixel size is set once from 72 dip and also fixes its
 * layout size.
 */
package com.meldevan.camera.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The square drawn where the camera focuses, within the preview area.
 */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private int areaWidth;
    private int areaHeight;

    public FocusView(Context context) {
        super(context);
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics()));
        paint.setColor(Color.WHITE);
        setLayoutParams(new RelativeLayout.LayoutParams(size, size));
    }

    /**
     * The size of the preview area the square moves in.
     */
    public void initFocusArea(int width, int height) {
        areaWidth = width;
        areaHeight = height;
    }

    /**
     * Shows the square centred on the point of the preview, kept within the area.
     */
    public void moveToPosition(float x, float y) {
        // The square's top-left is the point minus half the size, clamped to 0 through area minus
        // size. With size 100 and area width 1000, x=20 gives left 0 and x=980 gives 900; while
        // the area is still 0 wide, left is always 0.
        float left = Math.max(0, Math.min(x - size / 2f, areaWidth - size));
        float top = Math.max(0, Math.min(y - size / 2f, areaHeight - size));
        setTranslationX(left);
        setTranslationY(top);
        setVisibility(VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting by half its width keeps the whole line
        // inside the view.
        float inset = paint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, paint);
    }
}
