/*
 * Shrinks ViewPager2 pages as they leave the centre, never below 90 percent of full size.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer2 implements ViewPager2.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        float transitionScale = 1 - Math.abs(position);
        // At position -0.08 scale is 0.92; at 0.3 the value 0.7 is clamped up to 0.9.
        float scale = Math.max(MIN_SCALE, transitionScale);
        // Pages between -1 and 1 get the computed scale; pages further out get MIN_SCALE.
        if (position >= -1 && (position <= 0 || position <= 1)) {
            view.setScaleY(scale);
            view.setScaleX(scale);
        } else {
            view.setScaleY(MIN_SCALE);
            view.setScaleX(MIN_SCALE);
        }
    }
}
