/*
 * Drives a guide built by GuideBuilder. show checks the once-per-label record, then posts the
 * first page onto the activity's content view. Each page is a GuideLayout added over the content,
 * and its click handler calls next, which removes the page and adds the following one, tracked
 * through index and current. dismiss removes whatever page is showing, and the back key inside a
 * page calls it when the guide is cancelable. The record is kept in a private shared-preferences
 * file keyed by label.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Shows a guide over an activity's content: one page at a time, each a tinted layer with its
 * highlighted spots left clear and its layout on top. A tap turns to the next page; after the last
 * page the guide goes away. A guide that is not always shown appears once per label.
 */
public class GuideManager {
    private static final String PREFS = "guide_manager";

    private final GuideBuilder builder;
    private GuideLayout current;
    /**
     * Position of the page on screen, -1 before the first page. next adds one to it to find the
     * following page.
     */
    private int index = -1;

    GuideManager(GuideBuilder builder) {
        this.builder = builder;
    }

    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }

    public static GuideBuilder with(Fragment fragment) {
        return new GuideBuilder(fragment.getActivity());
    }

    public static GuideBuilder from(Activity activity) {
        return new GuideBuilder(activity);
    }

    /**
     * Shows the first page once the content is laid out, unless the guide was already shown for its
     * label and is not always shown, or it has no pages.
     */
    public void show() {
        final Activity activity = builder.activity;
        if (activity == null || activity.isFinishing() || builder.pages.isEmpty()) {
            return;
        }
        if (builder.label != null && !builder.alwaysShow) {
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (prefs.getBoolean(builder.label, false)) {
                return;
            }
            // The label is marked as shown as soon as this check passes, before the posted first
            // page appears.
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        content.post(new Runnable() {
            @Override
            public void run() {
                showPage(content, 0);
            }
        });
    }

    public boolean isShowing() {
        return current != null;
    }

    /**
     * Takes the guide away, whatever page it is on.
     */
    public void dismiss() {
        if (current != null) {
            removePage(current);
            current = null;
        }
    }

    private void showPage(ViewGroup content, int page) {
        index = page;
        GuideOptions options = builder.pages.get(page);
        GuideLayout layout = new GuideLayout(content.getContext(), options);
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Focus lets the page receive the back key in dispatchKeyEvent.
        layout.requestFocus();
        if (options.getEnterAnimation() != null) {
            layout.startAnimation(options.getEnterAnimation());
        }
        current = layout;
    }

    private void next() {
        GuideLayout shown = current;
        if (shown == null) {
            return;
        }
        // The parent is read before removePage detaches the page. A page that is already detached
        // has no parent, so no further page is shown.
        ViewGroup content = (ViewGroup) shown.getParent();
        removePage(shown);
        current = null;
        // After the last page (for example index 2 of 3 pages), nothing is added and the guide
        // ends with current null.
        if (content != null && index + 1 < builder.pages.size()) {
            showPage(content, index + 1);
        }
    }

    private void removePage(final GuideLayout layout) {
        final ViewGroup parent = (ViewGroup) layout.getParent();
        // Returns quietly for a page that is no longer attached, so removing a page twice does
        // nothing.
        if (parent == null) {
            return;
        }
        if (layout.options.getExitAnimation() != null) {
            layout.startAnimation(layout.options.getExitAnimation());
        }
        parent.removeView(layout);
    }

    /**
     * One page on screen: it takes every touch, so the screen below cannot be used meanwhile.
     */
    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        final GuideOptions options;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuideOptions options) {
            super(context);
            this.options = options;
            // FrameLayout skips onDraw unless this flag is cleared, and the tint and the spots are
            // drawn there.
            setWillNotDraw(false);
            // Clickable makes the page take every touch, so taps reach next and not the views
            // below.
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (options.getLayoutRes() != 0) {
                LayoutInflater.from(context).inflate(options.getLayoutRes(), this, true);
            }
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    next();
                }
            });
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Both the down and the up of the back key are consumed, so the activity never
                // sees it while a page is up. Only the up acts, so one press dismisses once.
                if (event.getAction() == KeyEvent.ACTION_UP && builder.cancelable) {
                    dismiss();
                }
                return true;
            }
            return super.dispatchKeyEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The tint and the cleared spots go into an offscreen layer, so CLEAR cuts holes in
            // the tint only and the activity shows through them. onDraw runs before the children,
            // so the inflated layout is drawn on top.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(options.getBackgroundColor());
            for (HighLight highLight : options.getHighLights()) {
                RectF rect = highLight.getRectF(this);
                switch (highLight.getShape()) {
                    case CIRCLE:
                        // Draws a circle around the spot's centre with half its longer side as
                        // radius. For example, a 100 by 40 spot gets radius 50 and spills past its
                        // short sides.
                        canvas.drawCircle(rect.centerX(), rect.centerY(),
                                Math.max(rect.width(), rect.height()) / 2, clearPaint);
                        break;
                    case OVAL:
                        canvas.drawOval(rect, clearPaint);
                        break;
                    case ROUND_RECTANGLE:
                        canvas.drawRoundRect(rect, highLight.getRound(), highLight.getRound(), clearPaint);
                        break;
                    // RECTANGLE, and any other shape, clears the plain bounds.
                    default:
                        canvas.drawRect(rect, clearPaint);
                        break;
                }
            }
            canvas.restoreToCount(save);
        }
    }
}
