/*
 * Configurable alert dialog with a title, a plain or spannable message, an optional sub-message,
 * an image, a close icon and one or two buttons. Fluent setters only store values in fields.
 * refreshView copies those values into the views; it runs from onCreate on first show and again
 * after every show, so changes made between shows appear on the next one. getInstance keeps one
 * shared dialog for the most recent context, so settings persist across reuses. Buttons and the
 * close icon only forward to OnClickBottomListener; a click never dismisses the dialog by itself.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

/**
 * 通用版AlertDialog
 */
public class CommonDialog extends Dialog {

    /**
     * One shared instance; it is bound to the context of the most recent getInstance call.
     */
    private static CommonDialog alertDialog = null;

    /**
     * Compared by identity in getInstance and set only there, so it stays null for dialogs built
     * with the constructor.
     */
    private Context ownerContext;

    private TextView titleTv;
    private TextView messageTv;
    private TextView tv_sub_message;
    private Button negtiveBn;
    private Button positiveBn;
    private ImageView imageIv;
    private View columnLineView;

    private String title;
    private String message;
    private String subMsg;
    private SpannableStringBuilder spannable;

    private String positive, negtive;

    /**
     * -1 means unset for these fields; since Color.WHITE is also -1, passing white as a colour
     * leaves the view's colour as it was.
     */
    private int positiveColor = -1;
    private int negtiveColor = -1;
    private int msgColor = -1;
    private int subMsgColor = -1;
    private int msgGravity = -1;
    private int imageResId = -1;
    private ImageView ivClose;

    /**
     * Hides the negative button and the divider between the buttons.
     */
    private boolean isSingle = false;
    /**
     * Controls sub-message visibility; setSubMessage alone does not show the text.
     */
    private boolean isShow;
    private boolean isShowClose;

    public interface OnClickBottomListener {
        // 点击确定按钮事件
        public void onPositiveClick();

        // 点击取消按钮事件
        public void onNegtiveClick();
    }

    public CommonDialog(Context context) {
        super(context, R.style.dialog);
    }

    public CommonDialog setMessage(String message, int gravity) {
        this.message = message;
        this.msgGravity = gravity;
        return this;
    }

    public CommonDialog setSubMsgColor(int subMsgColor) {
        this.subMsgColor = subMsgColor;
        return this;
    }

    public CommonDialog setMessageColor(int msgColor) {
        this.msgColor = msgColor;
        return this;
    }

    public CommonDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public CommonDialog setPositive(String positive, int positiveColor) {
        this.positive = positive;
        this.positiveColor = positiveColor;
        return this;
    }

    public CommonDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public CommonDialog setNegtive(String negtive, int negtiveColor) {
        this.negtive = negtive;
        this.negtiveColor = negtiveColor;
        return this;
    }

    public CommonDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    /**
     * Later calls with the same context return the existing dialog, so earlier settings carry
     * over; a different context gets a new dialog.
     */
    public static CommonDialog getInstance(Context context) {
        // The check is repeated under the lock so that two threads cannot both build a dialog.
        // Contexts are compared by reference, so going from activity A to B and back to A builds a
        // new dialog each time.
        if (alertDialog == null || alertDialog.ownerContext != context) {
            synchronized (CommonDialog.class) {
                if (alertDialog == null || alertDialog.ownerContext != context) {
                    alertDialog = new CommonDialog(context);
                    alertDialog.ownerContext = context;
                }
            }
        }
        return alertDialog;
    }

    /**
     * Public and may be null; each click checks it before calling.
     */
    public OnClickBottomListener onClickBottomListener;

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        // Only outside touches are blocked; the back key can still cancel.
        this.setCanceledOnTouchOutside(false);
        // Views must be looked up before refreshView and initEvent touch them.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }

            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
        // The close icon reports as a negative click, so a listener cannot tell it from the cancel
        // button.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        imageIv = (ImageView) findViewById(R.id.image);
        columnLineView = findViewById(R.id.column_line);
        ivClose = findViewById(R.id.iv_close);
        tv_sub_message = findViewById(R.id.tv_sub_message);
    }

    private void refreshView() {
        // 如果用户自定了title和message
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        // Colour and gravity are applied only when set; otherwise the layout's values stay.
        if (msgColor != -1) messageTv.setTextColor(msgColor);
        if (msgGravity != -1) messageTv.setGravity(msgGravity);

        // A plain message wins over the spannable: with both set only the plain text shows, and
        // with neither the view is hidden.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(message);
        }else if (spannable == null){
            messageTv.setVisibility(View.GONE);
        }else {
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(spannable);
        }

        // The sub-message text is set only when non-empty and shown only when setShowSubMsg(true)
        // was called.
        if (!TextUtils.isEmpty(subMsg)) tv_sub_message.setText(subMsg);
        if (subMsgColor != -1) tv_sub_message.setTextColor(subMsgColor);

        // Empty labels fall back to the Chinese words for OK and Cancel.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        //如果设置按钮的文字颜色
        if (positiveColor != -1) {
            positiveBn.setTextColor(positiveColor);
        }

        if (negtiveColor != -1) {
            negtiveBn.setTextColor(negtiveColor);
        }

        //如果设置图标
        if (imageResId != -1) {
            imageIv.setImageResource(imageResId);
            imageIv.setVisibility(View.VISIBLE);
        } else {
            imageIv.setVisibility(View.GONE);
        }

        //如果只设置一个按钮
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
        if (isShow) {
            tv_sub_message.setVisibility(View.VISIBLE);
        } else {
            tv_sub_message.setVisibility(View.GONE);
        }

        // The close icon is hidden unless setShowIvClose(true) was called.
        if (isShowClose) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
    }

    public boolean isSingle() {
        return isSingle;
    }

    public CommonDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public CommonDialog setShowSubMsg(boolean show) {
        this.isShow = show;
        return this;
    }

    public CommonDialog setSubMessage(String message) {
        this.subMsg = message;
        return this;
    }

    public CommonDialog setShowIvClose(boolean isShowClose) {
        this.isShowClose = isShowClose;
        return this;
    }

    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Shown only when no plain message is set.
     */
    public CommonDialog setHtmlText(SpannableStringBuilder spannable){
        this.spannable = spannable;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositive() {
        return positive;
    }


    public String getNegtive() {
        return negtive;
    }


    public int getImageResId() {
        return imageResId;
    }

    @Override
    public void show() {
        // On first show, super.show() runs onCreate, which already refreshes; this second refresh
        // picks up setter calls made after the dialog was created.
        super.show();
        refreshView();
    }

}
