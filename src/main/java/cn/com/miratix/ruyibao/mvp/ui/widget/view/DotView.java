package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small pill-shaped badge, such as the "new" mark on a tab; it is hidden while it has no text.
 */
public class DotView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        background.setCornerRadius(1000);
        setBackground(background);
        setIncludeFontPadding(false);
    }

    /**
     * The text of the badge, for example an unread count; empty or null hides the badge.
     */
    public void setUnRead(String unRead) {
        setText(unRead);
        setVisibility(unRead == null || unRead.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * The fill colour of the pill.
     */
    @Override
    public void setBackgroundColor(int color) {
        if (background == null) {
            // Called by the super constructor, before the pill exists.
            super.setBackgroundColor(color);
            return;
        }
        background.setColor(color);
        setBackground(background);
    }
}
