/*
 * A loading overlay whose layout shows an animated GIF, loaded by Glide into iv_loading when the
 * dialog is created. The constructors differ only in the theme they use and whether they store a
 * tip text, and each one turns off closing on an outside tap.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

import com.bumptech.glide.Glide;

public class LoadingDialog extends Dialog {
    private Context mContext;
    private TextView mLoadingTv;
    private String mLoadingTip;
    private ImageView iv_loading;

    public LoadingDialog(Context context) {
        super(context,R.style.customdialog);
        this.mContext = context;
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Uses the platform's default dialog theme instead of customdialog.
     */
    public LoadingDialog(Context context, String loadingtip) {
        super(context);
        this.mContext = context;
        this.mLoadingTip = loadingtip;
        this.setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(Context context, String mLoadingTip, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.mLoadingTip = mLoadingTip;
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background means only the layout's own content shows, without the
        // theme's dialog panel.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_gif_loading);
        iv_loading = findViewById(R.id.iv_loading);
        // asGif makes Glide decode the resource as an animated GIF so that it plays rather than
        // showing a still frame.
        Glide.with(mContext).asGif().load(R.drawable.loading).into(iv_loading);
    }

    public void setContent(String string) {
        mLoadingTv.setText(string);
    }


}
