/*
 * Holds the settings for one guide page: an ordered list of highlights, an optional layout
 * resource, a tint colour, and optional enter and exit animations. All are set through chained
 * setters and read by GuideManager when it builds and draws the page. Several setters forward to
 * one another under other names.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a guide: a layout drawn over a tinted background, with highlighted spots left clear.
 */
public class GuideOptions {
    /**
     * Read afresh on every draw of the page. Overlapping spots merge, since clearing a pixel twice
     * leaves it clear.
     */
    private final List<HighLight> highLights = new ArrayList<>();
    /**
     * 0 means no layout is inflated over the tint.
     */
    private int layoutRes;
    /**
     * The tint used when no colour is set.
     */
    private int backgroundColor = 0xb2000000;
    private Animation enterAnimation;
    private Animation exitAnimation;

    public static GuideOptions newInstance() {
        return new GuideOptions();
    }

    public GuideOptions addHighLight(View view, HighLight.Shape shape) {
        return addHighLight(view, shape, 0);
    }

    /**
     * @param round corner radius in pixels, used by {@link HighLight.Shape#ROUND_RECTANGLE}
     */
    public GuideOptions addHighLight(View view, HighLight.Shape shape, int round) {
        highLights.add(new HighLight(view, shape, round));
        return this;
    }

    /**
     * Adds a spot like addHighLight with no corner radius. Each call adds one more spot, and
     * earlier spots stay.
     */
    public GuideOptions setHighlight(View view, HighLight.Shape shape) {
        return addHighLight(view, shape, 0);
    }

    /**
     * Highlights a fixed rectangle, in pixels relative to the content area.
     */
    public GuideOptions setRect(RectF rect) {
        // The rectangle is stored as given, not copied, so later changes to it by the caller show
        // up in the next draw.
        highLights.add(new HighLight(rect, HighLight.Shape.RECTANGLE, 0));
        return this;
    }

    public GuideOptions setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuideOptions setLayoutId(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    public GuideOptions setBackgroundColor(@ColorInt int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public GuideOptions setOverlayColor(@ColorInt int color) {
        return setBackgroundColor(color);
    }

    public GuideOptions setEnterAnim(Animation enterAnimation) {
        this.enterAnimation = enterAnimation;
        return this;
    }

    public GuideOptions setExitAnim(Animation exitAnimation) {
        this.exitAnimation = exitAnimation;
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getBackgroundColor() {
        return backgroundColor == 0 ? Color.TRANSPARENT : backgroundColor;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }
}
