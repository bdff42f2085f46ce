// Stand-in for CityPicker (com.lljjcoder), which no registry serves.
// Holds only the members the app calls.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.Collections;
import java.util.List;

/**
 * Province, city and district picker shown as a bottom dialog: a title bar with 取消, the title
 * and 确定, and three scrolling columns built from the config's data, each item made from the
 * config's item layout. Tapping a province or city refills the columns after it; 确定 calls the
 * listener with the three picked places.
 */
public class CustomCityPicker {
    private final Context context;
    private CustomConfig config = new CustomConfig.Builder().build();
    private OnCustomCityPickerItemClickListener listener;
    private final int[] picked = new int[3];
    private final LinearLayout[] columns = new LinearLayout[3];
    private Dialog dialog;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
        picked[0] = 0;
        picked[1] = 0;
        picked[2] = 0;
        dialog = null;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (dialog == null) {
            dialog = createDialog();
        }
        refreshColumns();
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog created = new Dialog(context);
        created.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(12);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor(config.getCancelTextColorStr()));
        cancel.setOnClickListener(v -> created.dismiss());
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(config.getTitle());
        title.setTextColor(Color.BLACK);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor(config.getConfirmTextColorStr()));
        confirm.setOnClickListener(v -> {
            created.dismiss();
            if (listener != null) {
                listener.onSelected(pickedAt(0), pickedAt(1), pickedAt(2));
            }
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        int height = Math.max(1, config.getVisibleItems()) * dp(44);
        for (int level = 0; level < 3; level++) {
            ScrollView scroll = new ScrollView(context);
            columns[level] = new LinearLayout(context);
            columns[level].setOrientation(LinearLayout.VERTICAL);
            scroll.addView(columns[level]);
            wheels.addView(scroll, new LinearLayout.LayoutParams(0, height, 1));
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

    /** The places of a level under the places picked before it. */
    private List<CustomCityData> placesAt(int level) {
        List<CustomCityData> places = config.getCityDataList();
        for (int parent = 0; parent < level; parent++) {
            if (places == null || picked[parent] >= places.size()) {
                return Collections.emptyList();
            }
            places = places.get(picked[parent]).getList();
        }
        return places != null ? places : Collections.<CustomCityData>emptyList();
    }

    private CustomCityData pickedAt(int level) {
        List<CustomCityData> places = placesAt(level);
        return picked[level] < places.size() ? places.get(picked[level]) : null;
    }

    private void refreshColumns() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int level = 0; level < 3; level++) {
            LinearLayout column = columns[level];
            column.removeAllViews();
            List<CustomCityData> places = placesAt(level);
            for (int i = 0; i < places.size(); i++) {
                final int levelPicked = level;
                final int index = i;
                View item;
                TextView text;
                if (config.getCustomItemLayout() != 0) {
                    item = inflater.inflate(config.getCustomItemLayout(), column, false);
                    text = item.findViewById(config.getCustomItemTextViewId());
                } else {
                    text = new TextView(context);
                    text.setPadding(dp(8), dp(10), dp(8), dp(10));
                    item = text;
                }
                if (text != null) {
                    text.setText(places.get(i).getName());
                    text.setGravity(Gravity.CENTER);
                    text.setTextColor(i == picked[level] ? Color.BLACK : Color.GRAY);
                }
                item.setOnClickListener(v -> pick(levelPicked, index));
                column.addView(item);
            }
        }
    }

    private void pick(int level, int index) {
        picked[level] = index;
        for (int after = level + 1; after < 3; after++) {
            picked[after] = 0;
        }
        refreshColumns();
    }

    private int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
