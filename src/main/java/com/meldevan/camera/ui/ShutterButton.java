/*
 * Draws a round shutter whose look follows a mode string: always a white ring, then a white disc
 * in photo mode, a red square in recording mode and a red disc otherwise. setMode stores the mode,
 * uses the same string as the accessibility description and triggers a redraw.
 */
package com.meldevan.camera.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The round shutter button: white for taking a picture, red for video, a red square while
 * recording.
 */
public class ShutterButton extends AppCompatImageButton {
    public static final String MODE_PHOTO = "photo";
    public static final String MODE_VIDEO = "video";
    public static final String MODE_RECORDING = "recording";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts in video mode; any string is accepted, and one that is neither photo nor recording
     * draws like video.
     */
    private String mode = MODE_VIDEO;

    public ShutterButton(Context context) {
        this(context, null);
    }

    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setMode(String mode) {
        this.mode = mode;
        setContentDescription(mode);
        invalidate();
    }

    public String getMode() {
        return mode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Everything scales from the smaller half-side. For a 200 by 160 view: centre 100,80,
        // radius 72, ring 7.2 wide, disc radius 54, square 57.6 across.
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius * 0.1f);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MODE_PHOTO.equals(mode) ? Color.WHITE : Color.RED);
        if (MODE_RECORDING.equals(mode)) {
            float half = radius * 0.4f;
            canvas.drawRect(cx - half, cy - half, cx + half, cy + half, paint);
        } else {
            canvas.drawCircle(cx, cy, radius * 0.75f, paint);
        }
    }
}
