/*
 * Runs a countdown on a TextView. Each tick shows the remaining whole seconds in a different color
 * and makes the view unclickable. When the countdown finishes, the view shows a fixed retry label
 * and becomes clickable again. A view must be given, through the constructor or setTextView,
 * before the timer runs, since every callback writes to it.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount extends CountDownTimer {
    private TextView textView;

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public TimeCount(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }


    @Override
    public void onFinish() {
        setButtonInfo("重新获取", "#2e50ff", true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59 900 ms left shows 59 seconds.
        setButtonInfo(millisUntilFinished / 1000 + "秒后重新获取", "#909399", false);
    }

    /**
     * Color.parseColor throws on a malformed string, so callers must pass a "#RRGGBB" color
     * string.
     */
    private void setButtonInfo(String text, String textColor, boolean isClick) {
        textView.setText(text);
        textView.setTextColor(Color.parseColor(textColor));
        textView.setClickable(isClick);
    }

}
