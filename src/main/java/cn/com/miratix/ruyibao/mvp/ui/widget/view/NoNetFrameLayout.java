package cn.com.miratix.ruyibao.mvp.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A frame that can cover its content with a "no network" notice; a tap on the notice asks the
 * refresh listener to load again.
 */
public class NoNetFrameLayout extends FrameLayout {
    private final TextView noNetView;
    private OnClickListener refreshListener;

    public NoNetFrameLayout(Context context) {
        this(context, null);
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noNetView = new TextView(context);
        noNetView.setText("网络不给力，点击重新加载");
        noNetView.setGravity(Gravity.CENTER);
        noNetView.setTextColor(Color.parseColor("#909399"));
        noNetView.setBackgroundColor(Color.WHITE);
        noNetView.setVisibility(GONE);
        noNetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshListener != null) {
                    refreshListener.onClick(v);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bringNoNetViewToFront();
    }

    private void bringNoNetViewToFront() {
        if (noNetView.getParent() == null) {
            addView(noNetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            noNetView.bringToFront();
        }
    }

    /**
     * Shows or hides the "no network" notice over the content.
     */
    public void set404Visiable(boolean visible) {
        bringNoNetViewToFront();
        noNetView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRefreshListener(OnClickListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
