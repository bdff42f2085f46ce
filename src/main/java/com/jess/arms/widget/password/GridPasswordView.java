/*
 * Shows a six-digit numeric password as six equal boxes laid over a hidden edit field. Typing goes
 * into the invisible field; its text watcher repaints the boxes, filling one dot per digit, and
 * reports to the listener. The delete key is routed through the field's delete listener, which
 * drops the last digit. A tap on the row of boxes focuses the hidden field and asks for the soft
 * keyboard.
 */
package com.jess.arms.widget.password;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.R;

/**
 * A row of boxes for a numeric password, one per digit; typed digits show as dots. The digits
 * are typed into a hidden {@link ImeDelBugFixedEditText} with the id inputView.
 */
public class GridPasswordView extends FrameLayout {
    /**
     * Drives the number of boxes, the input length filter and the finish check, so all three
     * always agree.
     */
    private static final int PASSWORD_LENGTH = 6;
    private final ImeDelBugFixedEditText inputView;
    private final TextView[] boxes = new TextView[PASSWORD_LENGTH];
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            // Zero width with weight 1 splits the row into equal boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        inputView = new ImeDelBugFixedEditText(context);
        inputView.setId(R.id.inputView);
        // A numeric password input type asks input methods for a digit keyboard.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The cap of six means the finish check in showPassword can only match at exactly six
        // digits.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        inputView.setCursorVisible(false);
        // Transparent text and background with no cursor keep the field invisible under the boxes
        // while it still takes the keyboard input.
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setBackgroundColor(Color.TRANSPARENT);
        // Once a listener is set, the field consumes the delete key itself, so this handler is
        // what removes the last digit; an empty field is left alone.
        inputView.setDelKeyEventListener(new ImeDelBugFixedEditText.OnDelKeyEventListener() {
            @Override
            public void onDeleteClick() {
                Editable text = inputView.getText();
                if (text != null && text.length() > 0) text.delete(text.length() - 1, text.length());
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPassword(s.toString());
            }
        });
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the input field, so the row lies on top and receives the taps.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                inputView.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks for the keyboard as a soft request; a null manager just skips
                // it.
                if (imm != null) imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    private void showPassword(String password) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Boxes up to the password length get a dot and the rest are cleared, so deleting
            // empties boxes from the right.
            boxes[i].setText(i < password.length() ? "●" : "");
        }
        if (listener != null) {
            listener.onTextChanged(password);
            // onTextChanged fires on every change. onInputFinish fires whenever the text has
            // exactly six digits, so it fires again if a digit is deleted and retyped.
            if (password.length() == PASSWORD_LENGTH) listener.onInputFinish(password);
        }
    }

    public String getPassWord() {
        Editable text = inputView.getText();
        return text == null ? "" : text.toString();
    }

    public void clearPassword() {
        // Setting empty text goes through the text watcher, so the boxes clear and the listener
        // gets an empty password.
        inputView.setText("");
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordChangedListener {
        /**
         * The password so far, after each change.
         */
        void onTextChanged(String password);

        /**
         * All digits are typed.
         */
        void onInputFinish(String password);
    }
}
