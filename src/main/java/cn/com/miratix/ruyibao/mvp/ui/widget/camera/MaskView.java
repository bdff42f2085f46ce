/*
 * Uses a frame 70% of the view's width and 4/3 as tall as it is wide, for example about 700 x 933
 * in a 1000 px wide view, shrunk when the view is too short.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * The mask of the portrait camera: a clear upright frame for the person, the rest dimmed.
 */
public class MaskView extends FrameMaskView {

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs, 0.7f, 4f / 3f);
    }

    /**
     * The frame kept from the photo, in this view's pixels.
     */
    public Rect getFrameRect() {
        return frameRect();
    }
}
