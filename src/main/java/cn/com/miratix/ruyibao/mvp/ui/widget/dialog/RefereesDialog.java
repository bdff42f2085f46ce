/*
 * A centered dialog that takes a referee's phone number and, after a lookup, shows the referee's
 * name and service area for confirmation. onCreate binds the views and routes both buttons to
 * onClick. setTextInfo and showAgainContent switch between a message state and a confirmation
 * state by toggling view visibility and the isShowRegister flag. The positive button reads that
 * flag: in confirmation mode it sends onRegister the name parsed from the label plus the stored
 * recommendStr, and otherwise it passes the typed phone to onClickText. Both setters write to
 * views found in onCreate, so they only work once the dialog has been shown.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.PhoneInfo;

public class RefereesDialog extends Dialog implements View.OnClickListener {
    private TextView tv_failed_msg;
    private EditText et_referees_tel;
    private Button nagtive;
    private Button positive;
    private Context context;
    /**
     * Selects which callback the positive button fires. It starts false, so a fresh dialog reports
     * the typed phone. setTextInfo resets it to false, and showAgainContent sets it from its
     * argument.
     */
    private boolean isShowRegister;
    private RelativeLayout relative_content;
    private LinearLayout linear_again_text;
    private TextView tv_again_text;
    private TextView tv_again_enter;
    private TextView tv_name;
    private TextView tv_sevice_area;
    private LinearLayout linear_again_enter_Info;
    private TextView tv_hint_user_write;
    /**
     * Copied from PhoneInfo in showAgainContent and handed back unchanged through onRegister.
     */
    private String recommendStr;

    /**
     * cancelDialog follows the negative button's dismiss. onClickText carries the typed phone from
     * the positive button in lookup mode or from the query link. onRegister carries the confirmed
     * name and recommendStr.
     */
    public interface OnDialogTextListener {
        void cancelDialog();
        void onClickText(View view, String value);
        void onRegister(String name, String recommendStr);
    }

    protected RefereesDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private OnDialogTextListener onDialogListener;

    public RefereesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor applies the common dialog style and keeps the context.
     */
    public RefereesDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog is dismissed before the listener hears about the cancel.
            case R.id.nagtive:
                dismiss();
                if (null != onDialogListener) {
                    onDialogListener.cancelDialog();
                }
                break;
            case R.id.positive:
                // Input that is exactly empty stops here with the message shown in tv_failed_msg,
                // and the dialog stays open. Whitespace-only input passes, because the check
                // compares to the empty string.
                if (et_referees_tel.getText().toString().equals("")) {
                    tv_failed_msg.setText("手机号不能为空");
                    return;
                }
                // The positive path never dismisses the dialog, so closing it is left to the
                // listener. With no listener set, a non-empty click does nothing.
                if (null != onDialogListener) {
                    // Worked example: showAgainContent writes a five-character prefix, then ':',
                    // then the name. For name "Ab", indexOf gives 5 and substring(6) yields "Ab".
                    // Only the first colon splits the label, so a colon inside the name survives.
                    if (isShowRegister) {
                        // the referee name is the part of the label after the colon
                        onDialogListener.onRegister(tv_name.getText().toString().substring(tv_name.getText().toString().indexOf(":") + 1), recommendStr);
                    } else {
                        onDialogListener.onClickText(v, et_referees_tel.getText().toString());
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.Animtext);
        setContentView(R.layout.dialog_referees_tel);
        // An outside tap closes the dialog without going through onClick, so cancelDialog is not
        // called on that path.
        setCanceledOnTouchOutside(true);
        et_referees_tel = findViewById(R.id.et_referees_tel);

        tv_failed_msg = findViewById(R.id.tv_failed_msg);
        nagtive = findViewById(R.id.nagtive);
        positive = findViewById(R.id.positive);
        relative_content = findViewById(R.id.relative_content);
        linear_again_text = findViewById(R.id.linear_again_text);
        tv_again_text = findViewById(R.id.tv_again_text);
        tv_again_enter = findViewById(R.id.tv_again_enter);
        tv_name = findViewById(R.id.tv_name);
        tv_sevice_area = findViewById(R.id.tv_sevice_area);
        linear_again_enter_Info = findViewById(R.id.linear_again_enter_Info);
        tv_hint_user_write = findViewById(R.id.tv_hint_user_write);

        // Only these two buttons use onClick; the query link gets its own listener in
        // showAgainContent.
        nagtive.setOnClickListener(this);
        positive.setOnClickListener(this);

    }

    public void setOnDialogListener(OnDialogTextListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Returns to message mode: the positive button reports the phone again and the name and area
     * rows are hidden. The lookup rows shown by showAgainContent are left as they are.
     */
    public void setTextInfo(String msg) {
        isShowRegister = false;
        tv_name.setVisibility(View.GONE);
        tv_sevice_area.setVisibility(View.GONE);

        tv_failed_msg.setVisibility(View.VISIBLE);
        tv_failed_msg.setText(msg);
    }

    /**
     * isShow decides whether the positive button sends onRegister or another phone lookup. info
     * must be non-null, because its getters are called directly.
     */
    public void showAgainContent(PhoneInfo info, boolean isShow) {
        isShowRegister = isShow;
        linear_again_text.setVisibility(View.VISIBLE);
        tv_again_text.setVisibility(View.VISIBLE);
        tv_again_enter.setText("查询");
        positive.setText("提交");
        tv_again_enter.setVisibility(View.VISIBLE);
        linear_again_enter_Info.setVisibility(View.VISIBLE);
        tv_hint_user_write.setVisibility(View.GONE);
        tv_failed_msg.setVisibility(View.GONE);

        recommendStr = info.getRecommendStr();
        tv_name.setVisibility(View.VISIBLE);
        tv_sevice_area.setVisibility(View.VISIBLE);

        tv_name.setText("推荐人姓名:" + info.getName());
        // A null area falls back to a "none" text instead of printing null.
        if (info.getArea() != null)
            tv_sevice_area.setText("推荐人服务区域:" + info.getArea());
        else tv_sevice_area.setText("推荐人服务区域:暂无");
        // The query link repeats the lookup with the current text and skips the empty-phone check.
        // Each call replaces the previous click listener.
        tv_again_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogListener.onClickText(v, et_referees_tel.getText().toString());
                et_referees_tel.clearFocus();
            }
        });


    }


}
