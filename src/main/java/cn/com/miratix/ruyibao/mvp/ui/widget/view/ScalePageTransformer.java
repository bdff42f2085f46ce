/*
 * Shrinks pages as they move away from the centre of a ViewPager, never below 90 percent of full
 * size.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        float transitionScale = 1 - Math.abs(position);
        // At position 0.05 scale is 0.95; at 0.5 the value 0.5 is clamped up to 0.9.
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
