/*
 * Gives AttachTextView the platform button style and reports it to accessibility services as a
 * Button, so screen readers announce it as one.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.miratix.ruyibao.mvp.ui.widget.view.AttachTextView;

/**
 * A floating button the user can drag; when let go it slides to the nearer side edge.
 */
public class AttachButton extends AttachTextView {

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return android.widget.Button.class.getName();
    }
}
