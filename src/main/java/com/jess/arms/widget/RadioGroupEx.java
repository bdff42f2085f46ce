/*
 * A RadioGroup that lays children out left to right and starts a new row when the next child, plus
 * its margins and the right padding, would pass the width. onMeasure measures every child and adds
 * up the row heights to size itself. onLayout repeats the same wrap test against the laid-out
 * width and places each child at its margins. Both passes cast each child's layout params to
 * MarginLayoutParams.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import timber.log.Timber;

/**
 * 子控件超出宽度时自动换行的RadioGroup
 */

public class RadioGroupEx extends RadioGroup {
    public RadioGroupEx(Context context) {
        super(context);
    }

    public RadioGroupEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //摆局childView
        int childCount = getChildCount();
        // childLeft and childTop are the cursor for the next child, and maxHeight is the tallest
        // child, with margins, in the current row.
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int maxHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams param = (MarginLayoutParams) childView.getLayoutParams();

            //换行
            //childView.getWidth()--childView.getHeight()获取的都是0，所以只能用childView.getMeasuredWidth()--childView.getMeasuredHeight()
            if (childLeft + param.leftMargin + childView.getMeasuredWidth() + param.rightMargin + getPaddingRight() > r - l) {
                childLeft = getPaddingLeft();
                // The new row starts below the tallest child of the row just ended, and its height
                // tracking restarts with this child.
                childTop += maxHeight;
                maxHeight = getChildAt(i).getMeasuredHeight() + param.topMargin + param.bottomMargin;
                childView.layout(childLeft + param.leftMargin,
                        childTop + param.topMargin,
                        childLeft + param.leftMargin + childView.getMeasuredWidth(),
                        childTop + param.topMargin + childView.getMeasuredHeight());
            } else {
                maxHeight = Math.max(maxHeight, (childView.getMeasuredHeight() + param.topMargin + param.bottomMargin));
                childView.layout(childLeft + param.leftMargin,
                        childTop + param.topMargin,
                        childLeft + param.leftMargin + childView.getMeasuredWidth(),
                        childTop + param.topMargin + childView.getMeasuredHeight());
            }
            // The cursor advances after placing the child in either branch, so a wrapped child
            // becomes the first item of its new row.
            childLeft += param.leftMargin + childView.getMeasuredWidth() + param.rightMargin;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        /**
         * 1.计算childView
         */
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        int maxHeight = 0;//最总设置自己的 高度
        int maxWidth = 0;//最总设置自己的 宽度
        int lineWidth = 0;//记录每一行的宽度
        int lineHeight = 0;//记录每一行的高度
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            ViewGroup.MarginLayoutParams param = (MarginLayoutParams) childView.getLayoutParams();
            int childWidth = childView.getMeasuredWidth() + param.leftMargin + param.rightMargin;
            int childHeight = childView.getMeasuredHeight() + param.topMargin + param.bottomMargin;

            // A child wraps when the row width plus the child plus the horizontal padding would
            // exceed the spec width. Example: width 300, padding 10 + 10 and two children of 150:
            // 0 + 150 + 20 = 170 fits, but 150 + 150 + 20 = 320 wraps. Because the row starts at
            // 0, a child wider than the whole width still gets a row of its own.
            if (lineWidth + childWidth + getPaddingLeft() + getPaddingRight() > sizeWidth) {  //未能在一行排列完，则另起一行
                maxHeight = maxHeight + lineHeight;
                lineHeight = childHeight;
                maxWidth = Math.max(lineWidth, maxWidth);
                lineWidth = childWidth;
                Timber.d("maxHeight:" + maxHeight+"---maxWidth:"+maxWidth);
            } else {//能放在本行
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // The last row is never closed by a wrap, so its height and width are added here.
            if (i == childCount - 1) {//处理最后的一行
                maxHeight += lineHeight;
                maxWidth = Math.max(lineWidth, maxWidth);
            }
        }

        maxWidth = maxWidth + getPaddingLeft() + getPaddingRight();
        maxHeight = maxHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec keeps the given size. AT_MOST and UNSPECIFIED take the content size,
        // even when it is larger than the AT_MOST limit.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : maxWidth, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : maxHeight);
    }
}
