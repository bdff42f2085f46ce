/*
 * Shows a maintenance notice in a centered dialog that wraps its content and has a single confirm
 * button. onCreate inflates the layout, binds the title, button and body views, and fills the body
 * with HTML text whose time span is colored. setUpdataInfo later swaps in a date given by the
 * caller. Clicking confirm first calls the optional listener with this dialog and the clicked
 * view, then dismisses.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

/**
 * @说明：系统公告弹窗
 */
public class UpdateSystemDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_enter;
    private TextView tv_update_info;
    private OnItemClickListener onItemClickListener;
    /**
     * Only the one-argument constructor sets this; the other constructors leave it null.
     */
    private Context context;

    public UpdateSystemDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
    }

    public UpdateSystemDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateSystemDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static UpdateSystemDialog getInstance(Context context) {
        UpdateSystemDialog dialog = new UpdateSystemDialog(context);
        return dialog;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_enter:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, view);
                }
                // Runs whether or not a listener is set, and only after the listener returns, so
                // the listener still sees a showing dialog.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = null;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.dialog_system_update);

        lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Taps outside the window are ignored, but the back key can still cancel the dialog.
        this.setCanceledOnTouchOutside(false);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_enter = (TextView) findViewById(R.id.tv_enter);
        tv_update_info = (TextView) findViewById(R.id.tv_update_info);
        tv_update_info.setText("发现有新版本可用，升级后享受更好的服务哦～");
        tv_enter.setOnClickListener(this);
        // Html.fromHtml turns the font tag into a colored span, so only the time range is drawn in
        // the highlight color.
        tv_update_info.setText(Html.fromHtml("尊敬的客户，为了给您提供更优质、完善的服务，我公司于<font color='#2e50ff'>" + "2020年**月**日" + "00:00～00:00</font>" + "对系统进行升级维护，期间您可能无法正常使用示例App进行展业，由此给您带来的不便，敬请谅解～"));

    }


    /**
     * Call only after the dialog has been shown, because the views are bound in onCreate and are
     * null before that. The date is placed inside the colored font tag without escaping, so any
     * HTML it contains is interpreted.
     */
    public void setUpdataInfo(String date) {
        tv_title.setText("系统维护公告");
        tv_enter.setText("知道了");
        tv_update_info.setText(Html.fromHtml("尊敬的客户，为了给您提供更优质、完善的服务，我公司于<font color='#2e50ff'>" + date + "</font>" + "对系统进行升级维护，期间您可能无法正常使用示例App进行展业，由此给您带来的不便，敬请谅解～"));
    }

    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, View view);
    }


}
