/*
 * Keeps its own copy of the listener, since CompoundButton offers no getter for it.
 * setCheckedNoEvent can then detach the listener, change the state and put it back.
 */
package com.jess.arms.widget.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch whose state can also be set without telling its listener.
 */
public class SwitchBtn extends SwitchCompat {
    private CompoundButton.OnCheckedChangeListener listener;

    public SwitchBtn(Context context) {
        super(context);
    }

    public SwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Stored before being passed on, so the copy always matches the listener in effect.
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Sets the state without calling the listener.
     */
    public void setCheckedNoEvent(boolean checked) {
        CompoundButton.OnCheckedChangeListener saved = listener;
        // Calls super, not the override, so the stored copy survives the detach.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(saved);
    }
}
