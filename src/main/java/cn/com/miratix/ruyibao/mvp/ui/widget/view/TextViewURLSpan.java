/*
 * Styles a clickable span with a fixed colour and no underline and passes taps to a replaceable
 * listener, first asking a debouncing listener whether the tap should count.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.com.miratix.ruyibao.mvp.ui.widget.listener.DebouncedClickListener;

/**
 * A tappable stretch of text drawn in one colour without underline. A tap goes to the click
 * listener; a {@link DebouncedClickListener} lets only the first of quick repeated taps through.
 */
public class TextViewURLSpan extends ClickableSpan {
    private final int color;
    private View.OnClickListener onClickListener;

    public TextViewURLSpan(int color) {
        this.color = color;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        // Since super is not called, the paint's link colour and the default underline are never
        // applied; only the colour given to the constructor is used.
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Without a listener a tap does nothing.
        if (onClickListener == null) {
            return;
        }
        if (onClickListener instanceof DebouncedClickListener
                && !((DebouncedClickListener) onClickListener).shouldClick()) {
            return;
        }
        onClickListener.onClick(widget);
    }
}
