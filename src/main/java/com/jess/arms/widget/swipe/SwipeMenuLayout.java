/*
 * The slide works by scrolling this view group itself. getScrollX is the only state for how far a
 * menu is out: positive for the right menu, negative for the left. Both menus are laid out
 * off-screen, so scrolling reveals them. onInterceptTouchEvent takes over a gesture once it is
 * clearly horizontal; onTouchEvent then follows the finger and, on release, picks an end position
 * that smoothScrollTo animates through the OverScroller and computeScroll. The Listener reports
 * button taps and menu openings to the owning list.
 */
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

/**
 * A row of a {@link SwipeRecyclerView} with swipe menus: the row's own view fills it, the left
 * menu waits beyond its left edge and the right menu beyond its right edge. A horizontal drag
 * slides them in; on release the menu opens when it is half out, else it closes.
 */
class SwipeMenuLayout extends ViewGroup {
    /**
     * Length in milliseconds of every open or close animation.
     */
    private static final int DURATION = 200;
    private final View contentView;
    private final LinearLayout leftMenuView;
    private final LinearLayout rightMenuView;
    private final OverScroller scroller;
    /**
     * Minimum horizontal travel, in pixels for this device, before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * Where the current gesture began; downX and downY are set on every down, by whichever touch
     * method sees it.
     */
    private float downX;
    private float downY;
    /**
     * The x of the previous event, so each move scrolls by the step since the last one.
     */
    private float lastX;
    /**
     * True once the gesture is taken as a horizontal drag; set by either touch method and cleared
     * on down and on release.
     */
    private boolean dragging;
    private Listener listener;

    interface Listener {
        void onMenuItemClick(SwipeMenuLayout layout, int direction, int index);

        void onMenuOpened(SwipeMenuLayout layout);
    }

    /**
     * Child order is content, left menu, right menu; the menus stay empty until setMenus fills
     * them.
     */
    SwipeMenuLayout(Context context, View contentView) {
        super(context);
        this.contentView = contentView;
        this.scroller = new OverScroller(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        leftMenuView = new LinearLayout(context);
        rightMenuView = new LinearLayout(context);
        addView(contentView);
        addView(leftMenuView);
        addView(rightMenuView);
    }

    View getContentView() {
        return contentView;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Fills both menus anew and closes them.
     */
    void setMenus(SwipeMenu leftMenu, SwipeMenu rightMenu) {
        fill(leftMenuView, leftMenu);
        fill(rightMenuView, rightMenu);
        // Called on every bind, so a recycled row must lose the previous row's buttons and offset.
        // The running animation is stopped first, or computeScroll would keep moving the row after
        // the reset.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    /**
     * Builds one centred TextView per item, in list order, as wide as the item's width and as high
     * as the menu. A null menu leaves the view empty, which hasMenus then reports. Each click
     * handler captures the index and the menu's direction now but reads listener only when
     * clicked, so setListener may come after fill.
     */
    private void fill(LinearLayout menuView, final SwipeMenu menu) {
        menuView.removeAllViews();
        if (menu == null) return;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView itemView = new TextView(getContext());
            itemView.setGravity(Gravity.CENTER);
            itemView.setText(item.getText());
            itemView.setTextColor(item.getTextColor());
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            itemView.setBackground(item.getBackground());
            // A final copy of the loop counter, so the anonymous listener can capture it.
            final int index = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onMenuItemClick(SwipeMenuLayout.this, menu.getDirection(), index);
                }
            });
            menuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * False when both menus are empty; then both touch methods step aside and the row behaves like
     * its content alone.
     */
    boolean hasMenus() {
        return leftMenuView.getChildCount() > 0 || rightMenuView.getChildCount() > 0;
    }

    /**
     * Any non-zero offset counts, including one left part way or one still animating.
     */
    boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    /**
     * Restarts from wherever the row is now, so a new target interrupts an animation in progress;
     * e.g. from 80 to 240 it moves by 160 over 200 ms. onMenuOpened fires at the start for any
     * non-zero target, before the motion ends.
     */
    private void smoothScrollTo(int x) {
        scroller.forceFinished(true);
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, DURATION);
        postInvalidateOnAnimation();
        if (x != 0 && listener != null) listener.onMenuOpened(this);
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's next x and asks for another frame, until the scroller
        // reports it is done.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LayoutParams lp = contentView.getLayoutParams();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A fixed height in the content's layout params is honoured exactly; otherwise the content
        // wraps its height within what the parent allows. The width is always forced to this
        // view's width, so the content fills the row.
        int contentHeightSpec = lp != null && lp.height >= 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.WRAP_CONTENT);
        contentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), contentHeightSpec);
        int height = contentView.getMeasuredHeight();
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // The menus are measured as wide as their buttons need and exactly as high as the content;
        // these widths are the limits of the scroll offset.
        leftMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        rightMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeightSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        contentView.layout(0, 0, width, height);
        // At scroll 0 the left menu ends at x 0 and the right menu starts at the row's width, both
        // out of sight. A scroll of -w or +w shows a menu of width w in full.
        leftMenuView.layout(-leftMenuView.getMeasuredWidth(), 0, 0, height);
        rightMenuView.layout(width, 0, width + rightMenuView.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Rows without menus never intercept, so taps and scrolls reach the content as usual.
        if (!hasMenus()) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A finger going down stops any running animation, freezing the row at its current
                // offset.
                scroller.forceFinished(true);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Taken only when the horizontal travel passes the slop and beats the vertical,
                // e.g. dx 20 and dy 5 with a slop of 8. From then on the list above is told not to
                // intercept, so it does not scroll vertically during the drag.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                // A tap on the row while a menu is open only closes the menu.
                if (isMenuOpen() && ev.getX() >= 0 && ev.getX() < getWidth() - getScrollX()
                        && ev.getX() > -getScrollX()) {
                    smoothCloseMenu();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!hasMenus()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Returning true claims the gesture, so the later events of it arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked here, since this path is reached when no child
                // took the gesture.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // The offset moves opposite to the finger: dragging left by 30 px raises
                    // scrollX by 30 and pulls the right menu out. It is then clamped, e.g. to
                    // -120..240 for a 120 px left menu and a 240 px right menu.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    x = Math.max(-leftMenuView.getMeasuredWidth(), Math.min(rightMenuView.getMeasuredWidth(), x));
                    scrollTo(x, 0);
                }
                // Updated on every move, dragging or not, so a drag starts from the latest point
                // without a jump.
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel settles the row the same way a release does.
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int x = getScrollX();
                // A menu opens when at least half of it shows, using integer halves: with a 240 px
                // right menu, a release at 120 opens it and one at 119 closes it.
                if (x > 0 && x >= rightMenuView.getMeasuredWidth() / 2) {
                    smoothScrollTo(rightMenuView.getMeasuredWidth());
                } else if (x < 0 && -x >= leftMenuView.getMeasuredWidth() / 2) {
                    smoothScrollTo(-leftMenuView.getMeasuredWidth());
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
