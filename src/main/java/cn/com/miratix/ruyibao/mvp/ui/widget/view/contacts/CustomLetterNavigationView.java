/*
 * Draws index letters in equal-height rows down the view and turns touches into row indexes. The
 * row is the finger's y minus the top padding, divided by the row height and clamped to the list.
 * A down event reports the row at once, and a move reports only when the row changes, which
 * touchIndex tracks. A lift or cancel reports the row under the finger at that moment. Setting new
 * letters relays out and redraws; with no letters, touches go to the default View handling.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar of index letters. Touching it reports the letter under the finger: onDown and
 * onScroll when the finger goes down, onScroll again each time it moves to another letter, onUp
 * when it lifts.
 */
public class CustomLetterNavigationView extends View {

    /**
     * The argument order differs: onScroll takes the text first, and the other two callbacks take
     * the index first.
     */
    public interface OnNavigationScrollerListener {
        void onDown(int index, String text);

        void onScroll(String text, int index);

        void onUp(int index, String text);
    }

    private final List<String> content = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnNavigationScrollerListener listener;
    /**
     * Row of the last reported touch, or -1 when no finger is down; it keeps moves within one row
     * from being reported again.
     */
    private int touchIndex = -1;

    public CustomLetterNavigationView(Context context) {
        this(context, null);
    }

    public CustomLetterNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLetterNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#606266"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    /**
     * The letters to show, top to bottom.
     */
    public void setNavigationContent(List<String> letters) {
        // A null list leaves the bar empty. The letters are copied in, so later changes to the
        // caller's list are not seen.
        content.clear();
        if (letters != null) {
            content.addAll(letters);
        }
        requestLayout();
        invalidate();
    }

    public void setOnNavigationScrollerListener(OnNavigationScrollerListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // At least one row, so an empty list never divides by zero.
        int rows = Math.max(content.size(), 1);
        // Example: height 280 with 5 px top and bottom padding and 27 letters gives 270 / 27 = 10
        // px per row.
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres each glyph in its row, with ascent negative. With a 10 px row, ascent -8 and
        // descent 2, the baseline sits 5 - (-6) / 2 = 8 px below the row top.
        float baselineOffset = itemHeight / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < content.size(); i++) {
            canvas.drawText(content.get(i), x, getPaddingTop() + itemHeight * i + baselineOffset, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content.isEmpty()) {
            return super.onTouchEvent(event);
        }
        // Example with 10 px rows and no padding: y 55 gives row 5, y -3 gives (int) -0.3 = 0, and
        // y past the last row is clamped to the last index.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(content.size() - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchIndex = index;
                if (listener != null) {
                    listener.onDown(index, content.get(index));
                    listener.onScroll(content.get(index), index);
                }
                // Returning true on the down event is what makes the view receive the following
                // move and up events.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onScroll(content.get(index), index);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (listener != null) {
                    // The row reported is the one under the finger when it lifts, clamped like the
                    // others; a cancel is reported the same way.
                    listener.onUp(index, content.get(index));
                }
                return true;
            default:
                return true;
        }
    }
}
