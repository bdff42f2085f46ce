/*
 * A centred loading box that cannot be cancelled, built through the nested Builder. Builder.create
 * inflates a layout without buttons, shows the dialog at once, and then replaces the window's
 * content with that layout. It shows the message line only if content text was set. The window is
 * a square whose side is a fraction of the screen width, larger when a message is shown. The
 * dialog that create returns is already showing, so the caller only has to dismiss it.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.utils.ArmsUtils;

public class NetLoadingDialog extends AlertDialog {

    protected NetLoadingDialog(Context context) {
        super(context);
    }

    public NetLoadingDialog(Context context, int theme) {
        super(context, theme);

    }

    /**
     * Builder class for creating NetLoadingDialog.
     */
    public static class Builder {
        private String title;
        private String content;
        private Context context;
        private String cancelButtonText;
        private String positiveButtonText;
        private View.OnClickListener positiveButtonClickListener;
        private View.OnClickListener cancelButtonClickListener;
        private boolean isCancle= true;

        public boolean isDismiss() {
            return dismiss;
        }

        public void setDismiss(boolean dismiss) {
            this.dismiss = dismiss;
        }

        private boolean dismiss=true;


        /**
         * content starts out empty, so create hides the message line unless setDialogContent
         * supplies text.
         */
        public Builder(Context context) {
            this.content="";
            this.context = context;
        }

        public void setCancle(boolean cancle) {
            isCancle = cancle;
        }

        public Builder setDialogContent(String content) {
            this.content = content;
            return this;
        }




        public NetLoadingDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.frame_layout_nobtn_dialog, null);

            NetLoadingDialog dialog = new NetLoadingDialog(context,R.style.NetLoadingDialogStyle);
            // The cast means the Builder's context must be an Activity.
            dialog.setView(((Activity)context).getLayoutInflater().inflate(R.layout.frame_layout_nobtn_dialog, null));

            dialog.show();
            // AlertDialog installs its own content while it is first shown, so the layout is set
            // only after show() to make it the window's whole content.
            dialog.getWindow().setContentView(layout);

            TextView tv = (TextView) layout.findViewById(R.id.frame_dialog_msg);
            if(content.length()>0) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(content);
            }else {
                tv.setVisibility(View.GONE);
            }

            // Stops the back key from cancelling the dialog, so the dialog stays until code
            // dismisses it.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params =window.getAttributes();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.white_fifty_percent);
            if(content.length()>0) {
                // The division by 10 comes first: for a screen 1080 px wide, 1080 / 10 * 3 gives a
                // 324 px square with a message, and 1080 / 10 * 2 gives 216 px without one.
                params.width =ArmsUtils.getScreenWidth(context) / 10 * 3;
                params.height = ArmsUtils.getScreenWidth(context) / 10 * 3;
            }else {
                params.width =ArmsUtils.getScreenWidth(context) / 10 * 2;
                params.height = ArmsUtils.getScreenWidth(context) / 10 * 2;
            }
            window.setAttributes(params);
            return dialog;
        }
    }


}
