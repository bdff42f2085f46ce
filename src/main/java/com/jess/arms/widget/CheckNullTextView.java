/*
 * A TextView that also offers a setter turning empty text into an empty string.
 */
package com.jess.arms.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jess.arms.utils.ArmsUtils;

public class CheckNullTextView extends androidx.appcompat.widget.AppCompatTextView {

    public CheckNullTextView(Context context) {
        super(context);
    }

    public CheckNullTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public CheckNullTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextContent(CharSequence text) {
        // Any text that ArmsUtils.isEmpty reports as empty becomes "". Plain setText calls bypass
        // this check.
        super.setText(ArmsUtils.isEmpty(text)?"":text);
    }
}
