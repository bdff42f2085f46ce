package com.jess.arms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that, while noScroll is true, neither intercepts nor consumes touches. Pages then
 * change only through code such as setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, and no method here changes it.
     */
    private boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(noScroll){
            // Returning false leaves touches to the child pages, so their own clicks and scrolls
            // keep working.
            return false;
        }else {
            return super.onInterceptTouchEvent(ev);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(noScroll){
            return false;
        }else {
            return super.onTouchEvent(ev);
        }

    }
}
