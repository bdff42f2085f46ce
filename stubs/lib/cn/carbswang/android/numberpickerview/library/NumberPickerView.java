// Stand-in for NumberPickerView (cn.carbswang.android), which no registry serves.
// Holds only the members the app calls.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Scrolling column of the displayed values from minValue to maxValue. Tapping an item makes it
 * the value (picked colour) and calls the listener; the content of the current value is
 * displayedValues[value - minValue].
 */
public class NumberPickerView extends ScrollView {
    private final LinearLayout items;
    private String[] displayedValues = new String[0];
    private int minValue;
    private int maxValue = -1;
    private int value;
    private int normalTextColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private boolean wrapSelectorWheel = true;
    private OnValueChangeListener onValueChangeListener;

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        items.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        setDividerColor(0xFFEEEEEE);
        addView(items);
    }

    /** Sets the values shown; the range shrinks to fit them when it is wider. */
    public void setDisplayedValues(String[] display, boolean needRefresh) {
        displayedValues = display != null ? display.clone() : new String[0];
        if (maxValue - minValue + 1 > displayedValues.length) {
            maxValue = minValue + displayedValues.length - 1;
        }
        value = clamp(value);
        if (needRefresh) {
            refresh();
        }
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        value = clamp(value);
        refresh();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        value = clamp(value);
        refresh();
    }

    public void setValue(int value) {
        this.value = clamp(value);
        refresh();
    }

    /** The displayed value of the current value, or null when there is none. */
    public String getContentByCurrValue() {
        int index = value - minValue;
        return index >= 0 && index < displayedValues.length && maxValue >= minValue
                ? displayedValues[index] : null;
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        onValueChangeListener = listener;
    }

    public void setDividerColor(int color) {
        // A one-pixel line between items.
        items.setDividerDrawable(new ColorDrawable(color) {
            @Override
            public int getIntrinsicHeight() {
                return 1;
            }
        });
    }

    /** Kept as a setting only: a plain list does not wrap. */
    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        this.wrapSelectorWheel = wrapSelectorWheel;
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        refresh();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        refresh();
    }

    private int clamp(int candidate) {
        if (maxValue < minValue) {
            return minValue;
        }
        return Math.max(minValue, Math.min(maxValue, candidate));
    }

    private void refresh() {
        items.removeAllViews();
        int itemHeight = Math.round(40 * getResources().getDisplayMetrics().density);
        for (int v = minValue; v <= maxValue && v - minValue < displayedValues.length; v++) {
            final int itemValue = v;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(displayedValues[v - minValue]);
            item.setTextColor(v == value ? selectedTextColor : normalTextColor);
            item.setTextSize(v == value ? 18 : 15);
            item.setOnClickListener(view -> pick(itemValue));
            items.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
        // Brings the current value to the middle of the column.
        post(() -> scrollTo(0, Math.max(0, (value - minValue) * itemHeight
                - (getHeight() - itemHeight) / 2)));
    }

    /**
     * Only a tap reaches the listener in this stub; the library's picker also changes its value,
     * and calls the listener, when the wheel is scrolled or flung, which this plain scrolling list
     * never does.
     */
    private void pick(int newValue) {
        int oldValue = value;
        setValue(newValue);
        if (oldValue != value && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, oldValue, value);
        }
    }
}
