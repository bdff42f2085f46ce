package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * A one-line banner whose lines, given by a {@link BaseAdapter}, roll up one after the other while
 * auto play runs.
 */
public class TextBanner extends ViewFlipper implements BaseAdapter.OnDataChangedListener {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private BaseAdapter<?> adapter;
    private boolean autoPlay;

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setAdapter(BaseAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        onChanged();
    }

    @Override
    public void onChanged() {
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindViewData(view, i);
            addView(view);
        }
        if (autoPlay) {
            startAutoPlay();
        }
    }

    /**
     * Rolls the lines on every few seconds; a single line stays still.
     */
    public void startAutoPlay() {
        autoPlay = true;
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopAutoPlay() {
        autoPlay = false;
        stopFlipping();
    }
}
