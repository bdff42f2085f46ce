package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A six-digit password pad: a title, six boxes that show a dot per digit typed, an error line, a
 * "forgot password" link and a number keyboard. Each key typed is reported, and so is the password
 * once all six digits are in.
 */
public class PayPassView extends LinearLayout {
    public static final int PASS_LENGTH = 6;

    public interface OnPayClickListener {
        /**
         * All six digits are typed.
         */
        void onPassFinish(String passContent);

        void onPayClose();

        void onPayForget();

        /**
         * A digit was typed or deleted.
         */
        void onPrintContent();
    }

    private final StringBuilder password = new StringBuilder();
    private final TextView[] boxes = new TextView[PASS_LENGTH];
    private final TextView hintView;
    private final TextView errorView;
    private OnPayClickListener payClickListener;

    public PayPassView(Context context) {
        this(context, null);
    }

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int dp = (int) getResources().getDisplayMetrics().density;

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(22);
        close.setPadding(16 * dp, 8 * dp, 16 * dp, 8 * dp);
        close.setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayClose();
            }
        });
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextSize(16);
        hintView.setTextColor(Color.parseColor("#303133"));
        titleBar.addView(close);
        titleBar.addView(hintView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        View spacer = new View(context);
        titleBar.addView(spacer, new LayoutParams(48 * dp, 1));
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < PASS_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#303133"));
            GradientDrawable border = new GradientDrawable();
            border.setStroke(dp, Color.parseColor("#DCDFE6"));
            box.setBackground(border);
            boxes[i] = box;
            boxRow.addView(box, new LayoutParams(44 * dp, 44 * dp));
        }
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = 16 * dp;
        addView(boxRow, rowParams);

        errorView = new TextView(context);
        errorView.setGravity(Gravity.CENTER);
        errorView.setTextColor(Color.parseColor("#FF3333"));
        errorView.setPadding(0, 8 * dp, 0, 0);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView forget = new TextView(context);
        forget.setText("忘记密码？");
        forget.setGravity(Gravity.END);
        forget.setTextColor(Color.parseColor("#2E50FF"));
        forget.setPadding(16 * dp, 8 * dp, 16 * dp, 16 * dp);
        forget.setOnClickListener(v -> {
            if (payClickListener != null) {
                payClickListener.onPayForget();
            }
        });
        addView(forget, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        GridLayout keyboard = new GridLayout(context);
        keyboard.setColumnCount(3);
        keyboard.setBackgroundColor(Color.parseColor("#F2F3F5"));
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
        for (final String key : keys) {
            TextView keyView = new TextView(context);
            keyView.setText(key);
            keyView.setGravity(Gravity.CENTER);
            keyView.setTextSize(20);
            keyView.setTextColor(Color.parseColor("#303133"));
            keyView.setBackgroundColor(key.isEmpty() ? Color.TRANSPARENT : Color.WHITE);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            params.height = 52 * dp;
            params.setMargins(dp / 2 + 1, dp / 2 + 1, dp / 2 + 1, dp / 2 + 1);
            if (!key.isEmpty()) {
                keyView.setOnClickListener(v -> onKey(key));
            }
            keyboard.addView(keyView, params);
        }
        addView(keyboard, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void onKey(String key) {
        if ("删除".equals(key)) {
            if (password.length() == 0) {
                return;
            }
            password.deleteCharAt(password.length() - 1);
        } else {
            if (password.length() >= PASS_LENGTH) {
                return;
            }
            password.append(key);
        }
        showPassword();
        if (payClickListener != null) {
            payClickListener.onPrintContent();
            if (password.length() == PASS_LENGTH) {
                payClickListener.onPassFinish(password.toString());
            }
        }
    }

    private void showPassword() {
        for (int i = 0; i < PASS_LENGTH; i++) {
            boxes[i].setText(i < password.length() ? "●" : "");
        }
    }

    public void setPayClickListener(OnPayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    public void setHintText(String hintText) {
        hintView.setText(hintText);
    }

    public void setHintTextError(String error) {
        errorView.setText(error);
    }

    /**
     * Clears the digits typed so far.
     */
    public void cleanAllTv() {
        password.setLength(0);
        showPassword();
    }
}
