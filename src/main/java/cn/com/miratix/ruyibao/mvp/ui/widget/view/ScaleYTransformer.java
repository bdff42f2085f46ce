package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Description 重直方向缩放
 *
 */
public class ScaleYTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {

        // Only height is scaled; the width stays at full size.
        if (position >= -1 && position <= 1) {
            // At position 0.04 the scale is 0.96; at 0.6 it is clamped to 0.9.
            float transitionScale = Math.max(MIN_SCALE, 1 - Math.abs(position));
            view.setScaleY(transitionScale);
        } else {
            // Pages more than one page away keep the minimum height scale.
            view.setScaleY(MIN_SCALE);
        }
    }
}
