/*
 * A ScrollView whose measured height is capped by the maxHeight attribute, read once when the view
 * is created.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.jess.arms.R;

public class MaxHeightScrollView extends ScrollView {
    private int maxHeight ;
    public MaxHeightScrollView(Context context) {
        super(context);
        initView(context,null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context,attrs);
    }
    private void initView(Context context, AttributeSet attrs){
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.maxheightscrollView);
        // The field's own value, 0, is the default, so leaving out the attribute leaves maxHeight
        // at 0. The one-argument constructor passes null attrs, which also yields that default.
        maxHeight = array.getDimensionPixelSize(R.styleable.maxheightscrollView_maxHeight,maxHeight);
        array.recycle();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is dropped entirely. For example, with maxHeight 300px the view
        // measures at most 300px whatever the parent offers. With the default 0 it measures at
        // most 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);//最大高度为规定的高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
