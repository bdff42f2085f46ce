/*
 * Builds a PopupWindow from a layout id or a ready view and dims the host activity while it shows.
 * Builder.create inflates the content and applies size, animation, outside-touch and focus
 * settings. It then lets a ViewInterface fill in the views and measures the content, so getWidth
 * and getHeight report its natural size. The show methods lower the activity window's alpha to the
 * chosen level, dismiss resets it to 1, and the activity is found by unwrapping the Context the
 * popup was built with.
 */
package com.jess.arms.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window built with a {@link Builder}: its layout, size, animation, whether a touch
 * outside closes it, and how far the screen behind it is dimmed while it shows.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    private View popupView;
    /**
     * 1.0 means no dimming; the value is copied from the builder in create.
     */
    private float backgroundLevel = 1.0f;

    private CommonPopupWindow(Context context) {
        this.context = context;
    }

    @Override
    public int getWidth() {
        // Returns the content's measured width from create, not the width set on the window. So a
        // WRAP_CONTENT popup can be placed before it shows: an x offset of -getWidth() puts its
        // right edge at the anchor's left.
        return popupView.getMeasuredWidth();
    }

    @Override
    public int getHeight() {
        return popupView.getMeasuredHeight();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Dimming happens before the window is shown, so the activity is already dim when the
        // popup appears.
        dimBackground(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground(backgroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the activity window to full brightness after each dismiss.
        dimBackground(1.0f);
    }

    private void dimBackground(float level) {
        Activity activity = activity(context);
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = level;
        // Exactly 1.0 clears the dim flag. Any other level, such as 0.5, sets FLAG_DIM_BEHIND
        // together with that alpha on the activity window.
        if (level == 1.0f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(params);
    }

    private static Activity activity(Context context) {
        // Walks the wrapper chain, so a ContextThemeWrapper around an activity still finds it. An
        // application context ends the walk with null, and then no dimming happens.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Fills in the views of the popup once its layout is inflated.
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private View view;
        private ViewInterface listener;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private float backgroundLevel = 1.0f;
        private boolean outsideTouchable = true;
        /**
         * -1 means no style was set, so the window keeps its default animation.
         */
        private int animationStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            // The two setView forms exclude each other and the last call wins; one of them must be
            // called before create.
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The brightness of the screen behind the popup, from 0 (black) to 1 (not dimmed).
         */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popup = new CommonPopupWindow(context);
            // A given view is used as is; otherwise the layout id is inflated with no parent.
            View content = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            popup.popupView = content;
            popup.backgroundLevel = backgroundLevel;
            popup.setContentView(content);
            popup.setWidth(width);
            popup.setHeight(height);
            if (animationStyle != -1) popup.setAnimationStyle(animationStyle);
            // A transparent background shows no frame and, on older Android versions, lets outside
            // touches dismiss the popup.
            popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popup.setOutsideTouchable(outsideTouchable);
            // Focusable follows outsideTouchable, so a popup that closes on outside touches also
            // takes focus and key input such as back.
            popup.setFocusable(outsideTouchable);
            // Runs before measuring, so content filled in here counts toward the measured size;
            // layoutResId is 0 when a view was given.
            if (listener != null) listener.getChildView(content, layoutResId);
            // Measured without limits in both directions; this is the size that getWidth and
            // getHeight return.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            return popup;
        }
    }
}
