package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.text.Editable;
import android.text.TextWatcher;

import cn.com.miratix.ruyibao.mvp.ui.widget.listener.TextChangeListener;

/**
 * A watcher that can be shared by several fields: it passes each change on to its
 * {@link TextChangeListener}, if one is set.
 */
public class MyTextWatcher implements TextWatcher {
    private TextChangeListener textChangeListener;

    public void setTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textChangeListener != null) {
            textChangeListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (textChangeListener != null) {
            textChangeListener.afterTextChanged(s);
        }
    }
}
