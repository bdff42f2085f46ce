// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves.
// Holds only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picker shown as a bottom dialog: a title bar with 取消, the title and 确定, and one
 * scrolling column per shown field (year, month, day, hours, minutes, seconds). Tapping an item
 * picks it; the columns keep the picked date inside the range. 确定 calls the listener with the
 * picked date and the view given to show(View, boolean).
 */
public class TimePickerView {
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    private static final int FIELD_COUNT = 6;
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final PickerOptions options;
    private final Calendar start;
    private final Calendar end;
    /** year, month (1-12), day, hours, minutes, seconds */
    private final int[] picked = new int[FIELD_COUNT];
    private final Column[] columns = new Column[FIELD_COUNT];
    private Dialog dialog;
    private TextView titleView;
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        start = options.startDate != null ? (Calendar) options.startDate.clone()
                : dateOf(DEFAULT_START_YEAR, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone()
                : dateOf(DEFAULT_END_YEAR, 11, 31);
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        picked[YEAR] = initial.get(Calendar.YEAR);
        picked[MONTH] = initial.get(Calendar.MONTH) + 1;
        picked[DAY] = initial.get(Calendar.DAY_OF_MONTH);
        picked[3] = initial.get(Calendar.HOUR_OF_DAY);
        picked[4] = initial.get(Calendar.MINUTE);
        picked[5] = initial.get(Calendar.SECOND);
        clampPicked();
    }

    public void setTitleText(String text) {
        options.textContentTitle = text;
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void show() {
        show(null, true);
    }

    public void show(boolean withAnim) {
        show(null, withAnim);
    }

    /** Shows the picker; v is handed back to the listener on confirm. */
    public void show(View v, boolean withAnim) {
        clickView = v;
        if (dialog == null) {
            dialog = createDialog();
        }
        refreshColumns();
        dialog.show();
    }

    private Dialog createDialog() {
        Context context = options.context;
        // The picker is always a Dialog here; Android-PickerView instead adds its picker to the
        // activity's decor view unless dialog mode is set.
        Dialog created = new Dialog(context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        int padding = dp(context, 12);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView cancel = button(context, "取消", options.textColorCancel);
        cancel.setOnClickListener(v -> created.dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(options.textContentTitle);
        titleView.setTextColor(options.textColorTitle);
        titleView.setTextSize(options.textSizeTitle);
        TextView submit = button(context, "确定", options.textColorConfirm);
        submit.setOnClickListener(v -> {
            created.dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(pickedDate().getTime(), clickView);
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(submit);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int field = 0; field < FIELD_COUNT; field++) {
            if (field < options.type.length && options.type[field]) {
                final int shownField = field;
                // Each column is a list where an item is picked by tapping it; Android-PickerView
                // uses wheels that pick the item scrolled to the centre.
                columns[field] = new Column(context, options, index -> onPicked(shownField, index));
                wheels.addView(columns[field], new LinearLayout.LayoutParams(0, dp(context, 200), 1));
            }
        }
        root.addView(wheels);

        created.setContentView(root);
        Window window = created.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return created;
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(options.textSizeSubmitCancel);
        return button;
    }

    private void onPicked(int field, int index) {
        picked[field] = rangeOf(field)[0] + index;
        clampPicked();
        refreshColumns();
    }

    private void refreshColumns() {
        for (int field = 0; field < FIELD_COUNT; field++) {
            if (columns[field] == null) {
                continue;
            }
            int[] range = rangeOf(field);
            List<String> values = new ArrayList<>();
            for (int value = range[0]; value <= range[1]; value++) {
                values.add(field == YEAR ? String.valueOf(value) : String.format("%02d", value));
            }
            String label = field < options.labels.length ? options.labels[field] : "";
            columns[field].setItems(values, picked[field] - range[0], label);
        }
    }

    /** Smallest and largest value of the field, given the fields before it. */
    private int[] rangeOf(int field) {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        boolean atStartYear = picked[YEAR] == startYear;
        boolean atEndYear = picked[YEAR] == endYear;
        switch (field) {
            case YEAR:
                return new int[]{startYear, endYear};
            case MONTH:
                return new int[]{atStartYear ? start.get(Calendar.MONTH) + 1 : 1,
                        atEndYear ? end.get(Calendar.MONTH) + 1 : 12};
            case DAY:
                boolean atStartMonth = atStartYear && picked[MONTH] == start.get(Calendar.MONTH) + 1;
                boolean atEndMonth = atEndYear && picked[MONTH] == end.get(Calendar.MONTH) + 1;
                int maxDay = dateOf(picked[YEAR], picked[MONTH] - 1, 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH);
                return new int[]{atStartMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                        atEndMonth ? Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH)) : maxDay};
            case 3:
                return new int[]{0, 23};
            default:
                return new int[]{0, 59};
        }
    }

    private void clampPicked() {
        for (int field = 0; field < FIELD_COUNT; field++) {
            int[] range = rangeOf(field);
            picked[field] = Math.max(range[0], Math.min(range[1], picked[field]));
        }
    }

    private Calendar pickedDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(picked[YEAR], picked[MONTH] - 1, picked[DAY], picked[3], picked[4], picked[5]);
        return date;
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month, day);
        return date;
    }

    private static int dp(Context context, float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    private interface OnItemPicked {
        void onPicked(int index);
    }

    /** One scrolling column of tappable items; the picked one is dark, the others grey. */
    private static class Column extends ScrollView {
        private final PickerOptions options;
        private final OnItemPicked onItemPicked;
        private final LinearLayout items;

        Column(Context context, PickerOptions options, OnItemPicked onItemPicked) {
            super(context);
            this.options = options;
            this.onItemPicked = onItemPicked;
            setVerticalScrollBarEnabled(false);
            items = new LinearLayout(context);
            items.setOrientation(LinearLayout.VERTICAL);
            // A one-pixel line between items.
            items.setDividerDrawable(new ColorDrawable(options.dividerColor) {
                @Override
                public int getIntrinsicHeight() {
                    return 1;
                }
            });
            items.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            addView(items);
        }

        void setItems(List<String> values, int pickedIndex, String label) {
            items.removeAllViews();
            Context context = getContext();
            for (int i = 0; i < values.size(); i++) {
                final int index = i;
                boolean isPicked = i == pickedIndex;
                boolean withLabel = !options.isCenterLabel || isPicked;
                TextView item = new TextView(context);
                item.setText(withLabel ? values.get(i) + label : values.get(i));
                item.setGravity(options.textGravity);
                item.setTextSize(isPicked ? 18 : 16);
                item.setTextColor(isPicked ? 0xFF2A2A2A : 0xFFA8A8A8);
                item.setOnClickListener(v -> onItemPicked.onPicked(index));
                items.addView(item, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 40)));
            }
            // Brings the picked item to the middle of the column.
            post(() -> scrollTo(0, Math.max(0, pickedIndex * dp(context, 40)
                    - (getHeight() - dp(context, 40)) / 2)));
        }
    }
}
