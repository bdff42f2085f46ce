/*
 * Three callbacks with the same parameters as the three methods of android.text.TextWatcher.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.listener;

import android.text.Editable;

/**
 * Told of every change of the text fields a {@link cn.com.miratix.ruyibao.mvp.ui.widget.view.MyTextWatcher} watches.
 */
public interface TextChangeListener {

    void beforeTextChanged(CharSequence s, int start, int count, int after);

    void onTextChanged(CharSequence s, int start, int before, int count);

    void afterTextChanged(Editable s);
}
