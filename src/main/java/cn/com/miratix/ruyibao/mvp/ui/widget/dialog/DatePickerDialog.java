/*
 * Shows a bottom sheet with two scrolling pickers, year and month, and reports the chosen pair as
 * their displayed strings when the enter button is pressed. type picks the month rules. For the
 * current year, end mode (2) offers the months up to now plus a trailing extra entry, and any
 * other mode offers the months up to now. Every other year offers all twelve. onCreate fills both
 * pickers, selects the last year and the current month, and a year listener rebuilds the month
 * list each time the year changes. monthArray is the one list the three add methods clear and
 * refill before pushing it into the month picker.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.DateUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 双列日期选择
 */
public class DatePickerDialog extends Dialog {
    private Context context;
    private NumberPickerView numberpicker_month;
    private TextView tv_title;
    /**
     * Read in onCreate and in the year listener, so setType must come before the first show to
     * shape the first month list.
     */
    private int type = 0;// 1开始时间 2结束时间
    private ImageLoader mGlide;
    private String url;
    private ImageView iv_event;
    private ArrayList<String> monthArray;
    private OnItemClickListener onItemClickListener;

    public DatePickerDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        mGlide = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    public DatePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected DatePickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Builds num zero-padded month labels. For num 12 the list is 01 to 09, then 10, 11, 12, since
     * index 8 is the last one padded. num 0 gives an empty list and a picker max of -1.
     */
    public void addDateArray(int num) {
        monthArray.clear();
        for (int i = 0; i < num; i++) {
            if (i < 9) {
                monthArray.add("0" + (i + 1) + "");
            } else {
                monthArray.add((i + 1) + "");
            }
        }
        setNumberPicker(numberpicker_month, monthArray.toArray(new String[monthArray.size()]));
    }

    /**
     * 今年结束时间选择
     */
    public void addEndDateArray() {
        monthArray.clear();
        // For a current month of 3 this gives 01, 02, 03 and then the extra entry, four items with
        // indices 0 to 3.
        int currentMonth = DateUtils.getMonth();
        int i = 0;
        for (; i < currentMonth; i++) {
            if (i < 9) {
                monthArray.add("0" + (i + 1) + "");
            } else {
                monthArray.add((i + 1) + "");
            }
        }
        monthArray.add("至今");
        setNumberPicker(numberpicker_month, monthArray.toArray(new String[monthArray.size()]));
    }

    /**
     * 今年开始时间选择
     */
    public void addStartDateArray() {
        // addDateArray clears the list again itself, so this gives the same result as calling it
        // directly with the current month.
        monthArray.clear();
        addDateArray(DateUtils.getMonth());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.AnimBottom); // 添加动画
        setContentView(R.layout.dialog_double_date_picker);
        // The cast needs an Activity context; the display width makes the sheet span the full
        // screen.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置宽度

        lp.width = d.getWidth();

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        TextView tv_enter = findViewById(R.id.tv_enter);
        NumberPickerView numberpicker_year = findViewById(R.id.numberpicker_year);
        numberpicker_month = findViewById(R.id.numberpicker_month);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter button does nothing, and does not dismiss, while no listener is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(numberpicker_year.getContentByCurrValue(), numberpicker_month.getContentByCurrValue());
                    dismiss();
                }
            }
        });
        // This must be created before the month list below is filled, which clears it first.
        monthArray = new ArrayList<>();

        String[] yearArray = DateUtils.getYearArray(1931, DateUtils.getYear() + 1);

        // Only type 2 selects end mode; 0, 1 and any other value all use the start rules.
        if (type == 2) {
            addEndDateArray();
        } else {
            addStartDateArray();
        }
        // The year list is fixed for the dialog's lifetime, so only the month picker is ever
        // rebuilt.
        setNumberPicker(numberpicker_year, yearArray);
        setNumberPicker(numberpicker_month, monthArray.toArray(new String[monthArray.size()]));

        // The last index is the latest year in the list from DateUtils.getYearArray.
        numberpicker_year.setValue(yearArray.length - 1);

        // The month list holds at least the months up to the current one here, so the zero-based
        // index of the current month is always in range.
        numberpicker_month.setValue(DateUtils.getMonth() - 1);

        numberpicker_year.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {

                // Reads the field at change time, so a later setType affects the next year change
                // but not the list already shown.
                int type = DatePickerDialog.this.type;// 1开始时间 2结束时间
                String currYear = picker.getContentByCurrValue();
                if (type == 2) {
                    // The comparison is on the displayed text, so it only matches if the year
                    // labels are plain numbers like String.valueOf gives.
                    if (currYear.equals(String.valueOf(DateUtils.getYear()))) {
                        addEndDateArray();
                    } else {
                        addDateArray(12);
                    }
                } else {
                    if (currYear.equals(String.valueOf(DateUtils.getYear()))) {
                        addStartDateArray();
                    } else {
                        addDateArray(12);
                    }
                }
            }
        });
    }

    /**
     * Applies the labels and the shared colours. The selectable index range is then 0 to length-1,
     * so each index matches one label and getContentByCurrValue returns that label.
     */
    public void setNumberPicker(NumberPickerView numberPickerView, String[] list) {
        // 第一个参数：显示的值
        numberPickerView.setDisplayedValues(list, true);

        // 设置分割线颜色
        numberPickerView.setDividerColor(context.getColor(R.color.bg_color_f2f3f5));

        // 是否循环滚动
        numberPickerView.setWrapSelectorWheel(false);

        // 设置正常状态字体色值
        numberPickerView.setNormalTextColor(context.getColor(R.color.txt_color_909399));

        // 设置选中状态字体色值
        numberPickerView.setSelectedTextColor(context.getColor(R.color.txt_color_303133));

        numberPickerView.setMinValue(0);
        numberPickerView.setMaxValue(list.length - 1);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * tv_title is only assigned in onCreate, so this works only after the dialog has been created,
     * i.e. after the first show.
     */
    public DatePickerDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(String year, String month);
    }
}
