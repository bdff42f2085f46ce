/*
 * Builds a bottom sheet in code whose rows are made by setItems from the caller's labels, with a
 * cancel row last. The marked row is chosen at build time from currentType, so a setCurrentType
 * call only shows once setItems runs after it. The container is kept as a field so each setItems
 * call can clear and refill it.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.popup;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.utils.ArmsUtils;

/**
 * A sheet at the bottom listing the renewal statuses; the current one is marked, and a tap on one
 * reports its status (item i is status i + 1: 1 未收, 2 已收, 3 中止) and text, then closes.
 */
public class RenewalStatusPopupWindow extends DimPopupWindow {

    public interface OnPopClickListener {
        void onPopClick(int position, String popStr);
    }

    private final LinearLayout container;
    private OnPopClickListener onPopClickListener;
    /**
     * 0 until set, which matches no row because statuses start at 1.
     */
    private int currentType;

    public RenewalStatusPopupWindow(Activity activity) {
        this(activity, new LinearLayout(activity));
    }

    private RenewalStatusPopupWindow(Activity activity, LinearLayout container) {
        super(activity, container);
        this.container = container;
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(activity.getColor(R.color.white));
    }

    public void setOnPopClickListener(OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    /**
     * The status shown now (1 for the first item); set it before the items.
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Fills the sheet: one row per status, then a cancel row.
     */
    public void setItems(String[] items) {
        container.removeAllViews();
        for (int i = 0; i < items.length; i++) {
            // For example, three items give rows that report 1, 2 and 3, and with currentType 2
            // the middle row is marked.
            final int position = i + 1;
            final String item = items[i];
            TextView row = createRow(item);
            if (position == currentType) {
                row.setTextColor(activity.getColor(R.color.txt_color_2e50ff));
                row.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClickListener != null) {
                        onPopClickListener.onPopClick(position, item);
                    }
                    // The listener runs first, while the sheet is still showing, and the sheet is
                    // then dismissed.
                    dismiss();
                }
            });
            container.addView(row);
        }
        // Cancel closes the sheet without telling the listener.
        TextView cancel = createRow("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        container.addView(cancel);
    }

    /**
     * Every row is 50 dp high across the full width in the default row colour. setItems recolours
     * the current row afterwards.
     */
    private TextView createRow(String text) {
        TextView row = new TextView(activity);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(15);
        row.setTextColor(activity.getColor(R.color.txt_color_303133));
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                ArmsUtils.dip2px(activity, 50.0F)));
        return row;
    }
}
