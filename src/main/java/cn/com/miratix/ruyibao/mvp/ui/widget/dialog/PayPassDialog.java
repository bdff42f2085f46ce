/*
 * Wraps a PayPassView in a dialog window that spans the screen width, sits at the bottom on a
 * transparent background and dims what lies behind it. The constructor shows the dialog, so
 * callers reach the pad through getPayViewPass once it exists.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.PayPassView;

/**
 * The password pad, shown at the bottom of the screen as soon as it is made.
 */
public class PayPassDialog extends Dialog {
    private final PayPassView payViewPass;

    public PayPassDialog(Activity activity) {
        super(activity, R.style.dialog);
        payViewPass = new PayPassView(activity);
        payViewPass.setHintText("请输入支付密码");
        setContentView(payViewPass);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(0.4f);
        }
        // The dialog is shown before the caller receives it, so any listener set on the pad
        // afterwards is attached only after the pad is already visible.
        show();
    }

    public PayPassView getPayViewPass() {
        return payViewPass;
    }
}
