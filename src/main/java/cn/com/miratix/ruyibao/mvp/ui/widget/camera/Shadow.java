/*
 * The frame is computed from the current size on each getRect call, so it has meaning only after
 * layout. For example, a 1000 x 2000 view gives 800 x 1280 at (100, 360).
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * The mask of the ID card camera: a clear frame of the card's shape (80% of the width, 1.6 times
 * as tall as wide), the rest dimmed.
 */
public class Shadow extends FrameMaskView {

    public Shadow(Context context) {
        this(context, null);
    }

    public Shadow(Context context, AttributeSet attrs) {
        super(context, attrs, 0.8f, 1.6f);
    }

    /**
     * The card frame, in this view's pixels.
     */
    public Rect getRect() {
        return frameRect();
    }
}
