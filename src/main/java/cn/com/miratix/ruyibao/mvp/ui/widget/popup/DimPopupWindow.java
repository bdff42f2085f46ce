/*
 * Base for popups that dim their activity. The constructor makes a focusable popup that closes on
 * outside taps and restores full alpha when dismissed, and setBackgroundAlpha lowers that alpha.
 * Both write the alpha in the activity window's attributes.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup that can dim the activity behind it while it is shown; the activity is lit again when it
 * goes away.
 */
abstract class DimPopupWindow extends PopupWindow {
    protected final Activity activity;

    DimPopupWindow(Activity activity, View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Any dismiss listener set later replaces this one, and the activity then stays dimmed
        // after the popup goes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
    }

    DimPopupWindow(Activity activity, View contentView) {
        this(activity, contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The activity's alpha while the popup is shown: 1 leaves it as it is, lower values dim it.
     */
    public void setBackgroundAlpha(float alpha) {
        // Takes effect at once, not when the popup appears, so call it around the moment the popup
        // is shown.
        setWindowAlpha(alpha);
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
