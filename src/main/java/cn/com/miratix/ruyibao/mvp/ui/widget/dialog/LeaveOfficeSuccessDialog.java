/*
 * Shows a one-button confirmation that cannot be closed by tapping outside it. Tapping confirm
 * first notifies the optional listener with this dialog and the tapped view, then dismisses the
 * dialog.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.global.OnDialogClickListener;

public class LeaveOfficeSuccessDialog extends Dialog {

    /**
     * Optional; when it is null, confirm simply dismisses.
     */
    private OnDialogClickListener oncDialogClickListener;

    public LeaveOfficeSuccessDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_leave_success);

        setCanceledOnTouchOutside(false);

        Button btnConfirm = findViewById(R.id.confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oncDialogClickListener!=null){
                    oncDialogClickListener.onDialogClick(LeaveOfficeSuccessDialog.this,v);
                }
                // Runs whether or not a listener is set, after the callback has returned.
                dismiss();
            }
        });
    }

    public void setOncDialogClickListener(OnDialogClickListener oncDialogClickListener) {
        this.oncDialogClickListener = oncDialogClickListener;
    }
}
