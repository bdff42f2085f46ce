/*
 * A reward dialog that shows a bean count and an optional image, with two buttons whose clicks go
 * to a listener along with the dialog. The count and image are set through fluent setters before
 * the first show, because initView reads them only once, from onCreate. Outside taps are turned
 * off, so the dialog closes through the listener or the back key.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

public class SignSuccessDialog extends Dialog {
    private Context context;
    private TextView tv_go_dingding_shop, tv_enter, tv_dingdou_count;
    private ImageView iv_dingdou;
    private int count;
    /**
     * -1 means keep the layout's default image.
     */
    private int drawableId = -1;
    private SignSuccessDialog.OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void onDialogClick(Dialog dialog, View view);
        void onGoPage(Dialog dialog, View view);
    }

    public void setOnDialogListener(SignSuccessDialog.OnDialogClickListener listener) {
        this.listener = listener;
    }


    protected SignSuccessDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SignSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public SignSuccessDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_success);
        // Outside taps don't close it, so a button or the back key must.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_go_dingding_shop = findViewById(R.id.tv_go_dingding_shop);
        tv_enter = findViewById(R.id.tv_enter);
        tv_dingdou_count = findViewById(R.id.tv_dingdou_count);
        iv_dingdou = findViewById(R.id.iv_dingdou);
        // count is 0 unless set. For example, setDingDouCount(5) shows the prefix, then 5, then
        // the suffix.
        tv_dingdou_count.setText("恭喜您获得" + count + "叮豆");
        if (drawableId != -1)
            iv_dingdou.setImageResource(drawableId);
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither button dismisses; the listener receives the dialog so it can close it.
                if (null != listener)
                    listener.onDialogClick(SignSuccessDialog.this, v);
            }
        });
        tv_go_dingding_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onGoPage(SignSuccessDialog.this, v);
            }
        });
    }

    /**
     * Takes effect only if called before the first show, since onCreate applies it once.
     */
    public SignSuccessDialog setIvTitleImg(int drawableId) {
        this.drawableId = drawableId;
        return this;
    }

    public SignSuccessDialog setDingDouCount(int count) {
        this.count = count;
        return this;
    }

    public int getDingDouCount() {
        return count;
    }


}
