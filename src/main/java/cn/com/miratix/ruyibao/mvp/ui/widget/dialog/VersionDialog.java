/*
 * Shows an app-update prompt with an update button, an ignore link, a numeric progress bar and an
 * action layout, centered and sized to its content. onCreate inflates the layout, binds the views,
 * sets default title and info text, and makes this dialog the click handler for both the update
 * button and the ignore link. The update button only forwards to the optional listener and leaves
 * the dialog open. Ignore dismisses without notifying anyone. The getters expose the bound views,
 * such as the progress bar, so a caller can drive them once the dialog has been shown.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.NumberProgressBar;

/**
 * @说明：版本更新弹窗
 */
public class VersionDialog extends Dialog implements View.OnClickListener {

    private Button btn_update;
    private TextView tv_ignore;
    private NumberProgressBar progress;
    private LinearLayout linear_aciton_update;
    private TextView tv_title;
    private TextView tv_update_info;
    private OnItemClickListener onItemClickListener;
    /**
     * Only the one-argument constructor sets this, and onCreate casts it to Activity. A dialog
     * that is shown must therefore be built that way with an Activity context.
     */
    private Context context;

    public VersionDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
    }

    public VersionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected VersionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public Button getBtn() {
        return btn_update;
    }

    public LinearLayout getLinear_aciton_update() {
        return linear_aciton_update;
    }

    public NumberProgressBar getProgressBar() {
        return progress;
    }

    public TextView getTv_ignore() {
        return tv_ignore;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, view);
                }
                break;
            case R.id.tv_ignore:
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
        setContentView(R.layout.dialog_update_app);
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Outside taps do not close the prompt; the ignore link or the back key do.
        this.setCanceledOnTouchOutside(false);

        btn_update = (Button) findViewById(R.id.btn_update);
        tv_ignore = (TextView) findViewById(R.id.tv_ignore);
        progress = (NumberProgressBar) findViewById(R.id.npb_progress);
        linear_aciton_update = (LinearLayout) findViewById(R.id.linear_aciton_update);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_update_info = (TextView) findViewById(R.id.tv_update_info);
        tv_title.setText("亲，我发现有新版本可用");
        tv_update_info.setText("1、新版本升级信息说明");
        btn_update.setOnClickListener(this);
        tv_ignore.setOnClickListener(this);
    }

    /**
     * Like setUpdateInfo, this needs onCreate to have run first, since btn_update is bound there.
     */
    public void setBtnUpdateText(String text) {
        btn_update.setText(text);
    }

    /**
     * Replaces only the stored reference that the getter returns; the view inflated into the
     * layout is unaffected.
     */
    public void setLinear_aciton_update(LinearLayout linear_aciton_update) {
        this.linear_aciton_update = linear_aciton_update;

    }

    public void setProgressBar(NumberProgressBar progress) {
        this.progress = progress;
    }

    public void setTv_ignore(TextView tv_ignore) {
        this.tv_ignore = tv_ignore;
    }

    /**
     * Overwrites the default info text set in onCreate. Called before the dialog is shown, it
     * finds tv_update_info still null.
     */
    public void setUpdateInfo(String versionInfo) {
        tv_update_info.setText(versionInfo);
    }

    public interface OnItemClickListener {
        void onItemClick(VersionDialog dialog, View view);
    }


}
