/*
 * A TextureView whose measure step shrinks one side so that the view keeps a chosen aspect ratio
 * inside the space its parent offers. setAspectRatio stores the ratio and requests a new layout,
 * and onMeasure applies it. Until a ratio is set, or while either part is zero, the view takes the
 * full offered size.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A preview surface that can keep the aspect ratio of the camera frames: once a ratio is set it
 * measures to the largest size of that ratio that fits.
 */
public class AutoFitTextureView extends TextureView {
    private int ratioWidth;
    private int ratioHeight;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the ratio of width to height counts, so (4, 3) and (640, 480) give the same result.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth == 0 || ratioHeight == 0) {
            setMeasuredDimension(width, height);
        } else if (width < height * ratioWidth / ratioHeight) {
            setMeasuredDimension(width, width * ratioHeight / ratioWidth);
        } else {
            setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
