package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that watches the swipes made anywhere over it, its children included: a mainly
 * horizontal swipe to the left calls scrollLeft, one to the right scrollRight. The children still
 * get every touch.
 */
public class ScrollFrameLayout extends FrameLayout {

    public interface OnGestureChangeListener {
        void scrollLeft();

        void scrollRight();
    }

    private final int minDistance;
    private OnGestureChangeListener onGestureChangeListener;
    private float downX, downY;

    public ScrollFrameLayout(Context context) {
        this(context, null);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        minDistance = (int) (50 * getResources().getDisplayMetrics().density);
    }

    public void setOnGestureChangeListener(OnGestureChangeListener onGestureChangeListener) {
        this.onGestureChangeListener = onGestureChangeListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (onGestureChangeListener != null && Math.abs(dx) > minDistance && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) {
                        onGestureChangeListener.scrollLeft();
                    } else {
                        onGestureChangeListener.scrollRight();
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
