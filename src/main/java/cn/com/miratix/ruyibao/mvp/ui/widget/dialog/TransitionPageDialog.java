/*
 * A transparent loading dialog that, when created, counts from 0 to 99 percent over three seconds.
 * The static startCountAnim drives both a ProgressBar and a TextView from one ValueAnimator, and
 * the animator is kept in a field. Every constructor blocks outside-tap dismissal; they differ
 * only in whether a theme is given.
 */
package cn.com.miratix.ruyibao.mvp.ui.widget.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.miratix.ruyibao.R;

public class TransitionPageDialog extends Dialog {
    private Context mContext;
    private TextView mLoadingTv;
    private ProgressBar iv_loading;
    private ValueAnimator anim;

    public TransitionPageDialog(Context context) {
        super(context);
        this.mContext = context;
        // Outside taps don't close it; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public TransitionPageDialog(Context context,String msg) {
        super(context);
        this.mContext = context;
        setCanceledOnTouchOutside(false);
    }

    public TransitionPageDialog(Context context, String msg,int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_transition_page);
        iv_loading = findViewById(R.id.iv_loading);
        mLoadingTv = findViewById(R.id.tv_count_timer);
        // The bar's max is 100 while the animation ends at 99, so the bar stops just short of
        // full.
        iv_loading.setMax(100);
        anim = startCountAnim(iv_loading , mLoadingTv, 99, "%", 3000);
    }

    /**
     * The value moves linearly from 0 to count over ms, and each frame writes it both as text with
     * str appended and as progress. With count 99 and 3000 ms, a frame at fraction 0.5 gives 49.5,
     * which truncates to 49, showing "49%".
     */
    public static ValueAnimator startCountAnim(final ProgressBar progressBar, final TextView textView, int count, final String str,
                                               int ms){
        ValueAnimator animator = ValueAnimator.ofInt(0, count);
        animator.setDuration(ms);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt makes the animated value an Integer, so the cast holds.
                String data = Integer.toString((Integer) animation.getAnimatedValue());
                textView.setText(data + str);
                progressBar.setProgress((Integer)animation.getAnimatedValue());
            }
        });
        // Starts at once. The animator is returned so callers can cancel or watch it.
        animator.start();
        return animator;
    }


}
