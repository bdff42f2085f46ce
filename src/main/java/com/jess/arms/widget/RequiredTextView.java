/*
 * A TextView for required form labels that puts a coloured marker, "*" by default, in front of its
 * text using a ForegroundColorSpan. Attributes supply the marker, its colour and the initial text,
 * which is rebuilt through setText(String). setText(CharSequence, boolean) lets the caller leave
 * the marker out.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.R;

/**
 * 表单必填项统一控件
 */

public class RequiredTextView extends AppCompatTextView {

    private String prefix = "*";
    private int prefixColor = Color.RED;

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RequiredTextView);
        // getString returns null when the attribute is missing, and the empty check below then
        // restores "*".
        prefix = typedArray.getString(R.styleable.RequiredTextView_prefix);
        prefixColor = typedArray.getInteger(R.styleable.RequiredTextView_prefix_color, Color.RED);
        // The super constructor has already shown android:text without a marker, so it is read
        // here again and set once more with the marker.
        String text = typedArray.getString(com.jess.arms.R.styleable.RequiredTextView_android_text);
        if (TextUtils.isEmpty(prefix)) {
            prefix = "*";
        }
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        typedArray.recycle();
        // text is a String, so this resolves to the String overload below and gets the marker.
        setText(text);
    }

    /**
     * 设置标题、是否显示前缀
     */
    public void setText(CharSequence text, boolean showPrefix) {
        Spannable spannable;
        if (showPrefix) {
            text = prefix + text;
            spannable = new SpannableString(text);
            // The span covers only the marker's characters and does not grow when text is inserted
            // at either edge.
            spannable.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable = new SpannableString(text);
        }
        setText(spannable);
    }

    /**
     * Only calls whose argument is statically a String reach this overload. A CharSequence goes to
     * TextView.setText and gets no marker.
     */
    public void setText(String text) {
        text = prefix + text;
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(prefixColor), 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

}
