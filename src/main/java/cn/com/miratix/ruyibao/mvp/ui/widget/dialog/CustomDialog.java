/*
 * Shows a frameless dialog with optional confirm and cancel buttons and a message, as a
 * DialogFragment set up through chained setters before it is shown. The setters only store values
 * in fields. onCreateView inflates the caller's layout or the default one and copies those values
 * into the views with the ids confirm, cancel and content. The text values and colour are written
 * to the Bundle in onSaveInstanceState and read back in onCreate when the fragment is recreated;
 * the two listeners are not stored there. Each button dismisses the dialog before calling its
 * listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends DialogFragment {
    /**
     * 弹窗的布局id  对应R.layout下的布局文件
     */
    private int layout = -1;
    /**
     * 弹窗内容
     */
    private String content;
    /**
     * HTML弹窗内容
     */
    private SpannableStringBuilder spannable;
    /**
     * 取消按钮的文字
     */
    private String cancel;
    /**
     * 确认按钮的文字
     */
    private String confirm;

    /**
     * 确认按钮文字颜色
     */
    private int color = -1;

    /**
     * Created only by the one-argument constructor and handed out by getViewList; nothing in this
     * class adds to it.
     */
    private List<View> mViewList;
    /**
     * 取消按钮
     */
    private TextView cancelTv;
    /**
     * 确认按钮
     */
    private TextView confirmTv;
    private TextView contentTv;

    /**
     * Set only through the chained setters and read only when a button is clicked, so they can be
     * assigned before or after the view is built.
     */
    private OnCertainButtonClickListener mOnCertainButtonClickListener;
    private onCancelClickListener mOnCancelClickListener;

    public interface OnCertainButtonClickListener {
        /**
         * 确认按钮被点击了
         */
        void onCertainButtonClick();
    }

    public interface onCancelClickListener {
        /**
         * 取消按钮被点击了
         */
        void onCancelClick();
    }

    /**
     * Uses the default layout, because layout stays -1, and the shared dialog style.
     */
    public CustomDialog() {
        setStyle(STYLE_NO_FRAME, R.style.common_dialog_style);
    }

    public CustomDialog(int layout) {
        setStyle(STYLE_NO_FRAME, R.style.common_dialog_style);
        this.layout = layout;
        mViewList = new ArrayList<>();
    }

    /**
     * Here the caller's style replaces the shared dialog style; the window is still frameless.
     */
    public CustomDialog(int layout, int style) {
        setStyle(STYLE_NO_FRAME, style);
        this.layout = layout;
    }

    /**
     * Both click handlers call this before their listener, so the dialog is already dismissing
     * when the listener runs.
     */
    private void hide() {
        dismiss();
    }

    public List<View> getViewList() {
        return mViewList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current field value is the fallback, so a Bundle without the key keeps -1 and
            // the default layout.
            layout = savedInstanceState.getInt("layout", layout);
            content = savedInstanceState.getString("content");
            cancel = savedInstanceState.getString("cancel");
            confirm = savedInstanceState.getString("confirm");
            color = savedInstanceState.getInt("color", color);
            // The Bundle gives back a plain CharSequence, so it is wrapped again to fit the
            // SpannableStringBuilder field; a missing key leaves the field null.
            CharSequence text = savedInstanceState.getCharSequence("spannable");
            spannable = text != null ? new SpannableStringBuilder(text) : null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layout", layout);
        outState.putString("content", content);
        outState.putString("cancel", cancel);
        outState.putString("confirm", confirm);
        outState.putInt("color", color);
        outState.putCharSequence("spannable", spannable);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 means no layout was given, so the default dialog_common is used. Any custom layout
        // must contain the confirm, cancel and content ids.
        View rootView = inflater.inflate(layout == -1 ? R.layout.dialog_common : layout, container, false);
        confirmTv = rootView.findViewById(R.id.confirm);
        cancelTv = rootView.findViewById(R.id.cancel);
        contentTv = rootView.findViewById(R.id.content);
        // A null label hides the button completely (GONE), so a dialog with only setConfirm shows
        // just one button.
        if (cancel != null)
            cancelTv.setText(cancel);
        else cancelTv.setVisibility(View.GONE);
        if (confirm != null)
            confirmTv.setText(confirm);
        else confirmTv.setVisibility(View.GONE);
        // color holds a colour resource id, not a colour value, because it goes through
        // getResources().getColor. -1 means unset and keeps the layout's own colour.
        if (color != -1)
            confirmTv.setTextColor(getResources().getColor(color));
        // Plain content wins over the spannable text. If both are null, the content view keeps
        // whatever text the layout gives it.
        if (content != null)
            contentTv.setText(content);
        else if (spannable != null)
            contentTv.setText(spannable);
        if (confirmTv != null) {
            confirmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hide();
                    if (mOnCertainButtonClickListener != null)
                        mOnCertainButtonClickListener.onCertainButtonClick();
                }
            });
        }
        if (cancelTv != null) {
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hide();
                    if (mOnCancelClickListener != null)
                        mOnCancelClickListener.onCancelClick();
                }
            });
        }
        return rootView;
    }

    /**
     * Each setter returns this so calls can be chained. The values are read only in onCreateView,
     * so they must be set before the dialog is shown.
     */
    public CustomDialog setCancel(String cancel) {
        this.cancel = cancel;
        return this;
    }

    public CustomDialog setConfirm(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public CustomDialog setConfirmTextColor(int color) {
        this.color = color;
        return this;
    }

    public CustomDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * 设置dialog是否可关闭
     * @param cancelable 是否可取消
     * @return dialog
     */
    public CustomDialog setDailogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    /**
     * Shown only when setContent has left content null.
     */
    public CustomDialog setHtmlText(SpannableStringBuilder spannable) {
        this.spannable = spannable;
        return this;
    }

    public CustomDialog setOnCancelClickListener(onCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
        return this;
    }

    public CustomDialog setOnCertainButtonClickListener(OnCertainButtonClickListener onCertainButtonClickListener) {
        mOnCertainButtonClickListener = onCertainButtonClickListener;
        return this;
    }
}
