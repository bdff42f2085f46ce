/*
 * Full-screen dialog showing a message and one action button that opens ShowWebActivity on a page
 * picked from the user's auth status. onCreate applies the text given to setContentStr and
 * setBtnStr, so that text must be set before the first show. A button tap starts the activity,
 * dismisses the dialog and then notifies the optional OnItemClickListener; the close icon only
 * dismisses.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;

import com.jess.arms.utils.ArmsUtils;

public class AuthAcceptDialog extends Dialog {

    private Button btn_complete;
    private TextView tvContent;
    /**
     * Used to build the Intent and cast to Activity when starting it, so it must be an Activity.
     */
    private Context context;

    private String contentStr;
    private String btnStr;

    public AuthAcceptDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
    }

    public AuthAcceptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected AuthAcceptDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.dialog_auth_accept);

        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        // Both dimensions match the parent, so the window covers the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);

        btn_complete = findViewById(R.id.btn_complete);
        tvContent = findViewById(R.id.content);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_complete.setOnClickListener(v -> {
            Intent intent = new Intent(context, ShowWebActivity.class);
            String loadUrl;
            // Status 06 opens the certification page and 07 the requirements page; any other value
            // opens the apply page with the status appended, so 03 gives
            // /myself/apply/index?status=03.
            if("06".equals(StatusUtils.getAuthStatus(context))){
                loadUrl = "/len/Certification";
            }else if("07".equals(StatusUtils.getAuthStatus(context))){
                loadUrl = "/myself/requirements/index";
            }else {
                loadUrl = "/myself/apply/index?status=" + StatusUtils.getAuthStatus(context);
            }
            // The page path and the member identification travel to the activity as extras.
            intent.putExtra("loadurl", loadUrl);
            intent.putExtra("identification", "member");
            ArmsUtils.startActivity((Activity) context, intent);

            // Dismissing comes before the callback, so the listener receives an already dismissed
            // dialog.
            dismiss();

            if (onItemClickListener != null)
                onItemClickListener.onItemClick(this, v);
        });

        // onCreate runs once, on first show, so setter calls made later do not reach the views.
        if (contentStr != null) {
            tvContent.setText(contentStr);
        }
        if (btnStr != null) {
            btn_complete.setText(btnStr);
        }

    }

    public AuthAcceptDialog setContentStr(String contentStr) {
        this.contentStr = contentStr;
        return this;
    }

    public AuthAcceptDialog setBtnStr(String btnStr) {
        this.btnStr = btnStr;
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, View view);
    }

}
