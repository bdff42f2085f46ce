/*
 * A DialogFragment that shows a result card with an optional title, image, message, button label
 * and close icon. Builder-style setters store values in fields before showing. onCreateView reads
 * those fields once, when the view inflates, so later setter calls do nothing except setTvMessage,
 * which writes straight to the view. The positive button only forwards to the registered listener,
 * so closing the dialog is the listener's job.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.com.miratix.ruyibao.R;

public class RegisterDialog extends DialogFragment {
    /**
     * -1 means no image was chosen and the layout's own image stays.
     */
    private int resId = -1;
    private String title;
    private String msg;
    private String msgId;
    private TextView tvMessage;
    private String btnStr;
    private boolean isShow;

    /**
     * An empty Bundle is attached so getArguments() is non-null in onCreateView.
     */
    public static RegisterDialog newInstance() {
        Bundle args = new Bundle();
        RegisterDialog fragment = new RegisterDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public RegisterDialog isShowClose(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    public interface OnPositiveListener {
        void onClick(RegisterDialog dialog, View v);
    }

    private OnPositiveListener onPositiveClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the fragment builds its dialog, so the theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed here, while the window still has no content; requestFeature
        // only works before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        View view = inflater.inflate(R.layout.dialog_register_success,
                container, false);
        Button button = view.findViewById(R.id.positive);
        ImageView image = view.findViewById(R.id.image);
        tvMessage = view.findViewById(R.id.message);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView title = view.findViewById(R.id.title);

        // The "message" argument is wrapped in a referee sentence. A message from setMessage,
        // applied below, replaces it.
        if (getArguments().getString("message") != null) {
            tvMessage.setText("您的推荐人为“" + getArguments().getString("message") + "”");
        }

        // With no title set, the title view is hidden rather than left blank.
        if (this.title != null) {
            title.setText(this.title);
        } else {
            title.setVisibility(View.GONE);
        }

        if (resId != -1) {
            image.setImageResource(resId);
        }

        // Applied after the argument text, so setMessage wins when both exist.
        if (msg != null) {
            tvMessage.setText(msg);
        }

        if (btnStr != null) {
            button.setText(btnStr);
        }

        // The close icon only dismisses; no listener is told.
        if (isShow) {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            iv_close.setVisibility(View.GONE);
        }


        // No dismiss happens here; the listener receives the fragment so it can dismiss it.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onPositiveClickListener != null) {
                    onPositiveClickListener.onClick(RegisterDialog.this, v);
                }
            }
        });
        return view;
    }

    public RegisterDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RegisterDialog setImg(int resId) {
        this.resId = resId;
        return this;
    }

    public RegisterDialog setMessage(String msg) {
        this.msg = msg;
        return this;
    }

    public RegisterDialog setPositiveStr(String btnStr) {
        this.btnStr = btnStr;
        return this;
    }

    public void setOnPositiveClickListener(OnPositiveListener onPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener;
    }

    /**
     * Unlike the other setters this touches the view directly, so it must run after onCreateView;
     * before that tvMessage is null.
     */
    public void setTvMessage(String content) {
        tvMessage.setText(content);
    }
}
