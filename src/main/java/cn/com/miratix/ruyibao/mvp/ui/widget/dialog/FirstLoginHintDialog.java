/*
 * Shows a centred consent prompt whose body text contains two tappable links, each opening an
 * in-app web page, with a decline button and an accept button. onCreate inflates the layout and
 * finds the views before it calls setMethedText, because that method writes into tv_update_info.
 * Both buttons go to onClick, which passes the pressed view to the single registered
 * OnItemClickListener. Only the accept button also closes the dialog, so on decline the listener
 * decides what happens next.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.widget.listener.DebouncedClickListener;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.TextViewURLSpan;

import com.jess.arms.utils.ArmsUtils;

public class FirstLoginHintDialog extends Dialog implements View.OnClickListener {
    private Button negtive;
    private Button positive;
    private TextView tv_update_info;
    /**
     * Receives presses of both buttons and tells them apart by the view's id; if it is never set,
     * decline does nothing and accept only dismisses.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Kept for the link spans, which need it to look up the link colour and to build the Intent.
     */
    private Context context;
    private TextView tv_title;



    public FirstLoginHintDialog(Context context) {
        super(context, R.style.common_dialog_style);
        this.context=context;
    }

    public FirstLoginHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    protected FirstLoginHintDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    /**
     * Builds the message from five pieces appended in order; only the second and fourth get a
     * click span, each covering the whole piece from 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
     * stops text appended next to a link from joining it. The pieces are appended to whatever the
     * view already holds, so a second call would repeat the message.
     */
    private void setMethedText(){
        SpannableStringBuilder s1=SpannableStringBuilder.valueOf("感谢您使用示例应用！我们非常重视您的个人信息和隐私保护。为了更好的保障您的个人利益，在您使用我们的产品前，请您认真阅读");
        SpannableStringBuilder s2=SpannableStringBuilder.valueOf("《示例应用隐私政策》");
        SpannableStringBuilder s3=SpannableStringBuilder.valueOf("与");
        SpannableStringBuilder s4=SpannableStringBuilder.valueOf("《示例应用用户协议》");
        SpannableStringBuilder s5=SpannableStringBuilder.valueOf("的全部内容。同意并接受全部条款后开始使用我们的产品和服务；如果您对上述内容有任何问题，可联系我们。联系电话：400-000-0000");


        s2.setSpan(textClickSpan("/home/userAgreeDir/privacyPolicy"),0,s2.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s4.setSpan(textClickSpan("/loginAgreement"),0,s4.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_update_info.append(s1);
        tv_update_info.append(s2);
        tv_update_info.append(s3);
        tv_update_info.append(s4);
        tv_update_info.append(s5);
        // Without LinkMovementMethod, taps on the spans never reach their click handlers.
        tv_update_info.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each call makes a new span in the link colour; a tap starts ShowWebActivity and passes the
     * given path in the "loadurl" extra.
     */
    private TextViewURLSpan textClickSpan( String url) {
        TextViewURLSpan textViewURLSpan = new TextViewURLSpan(context.getColor(R.color.txt_color_2e50ff));
        textViewURLSpan.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowWebActivity.class);
                intent.putExtra("loadurl", url);
                ArmsUtils.startActivity(intent);
            }
        });
        return textViewURLSpan;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.negtive:
                // Decline only notifies the listener; the dialog stays open.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(this, view);
                }
                break;
            case R.id.positive:
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(this, view);
                }
                // Dismiss runs after the callback, so the listener still sees the dialog showing.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        setContentView(R.layout.dialog_first_login_hint);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // This runs after the outside-touch setting and clears the cancelable flag, so the back
        // key cannot cancel the dialog and a choice must come through a button.
        setCancelable(false);
        tv_title = findViewById(R.id.tv_title);
        negtive = findViewById(R.id.negtive);
        positive = findViewById(R.id.positive);
        tv_update_info = findViewById(R.id.tv_update_info);
        setMethedText();
        tv_title.setText("温馨提示");
        negtive.setText("不同意");
        positive.setText("同意");
        negtive.setOnClickListener(this);
        positive.setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(Dialog dialog, View view);
    }

}
