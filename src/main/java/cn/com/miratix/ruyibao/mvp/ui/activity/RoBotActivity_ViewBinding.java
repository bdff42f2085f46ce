/*
 * Binds the view fields of RoBotActivity to views found under a given source view, and clears them
 * again on unbind. The constructor looks up each id with findRequiredViewAsType, which throws if
 * the view is missing or is not of the expected class. unbind sets the same fields to null and
 * works only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.HProgressBarLoading;

public class RoBotActivity_ViewBinding implements Unbinder {
    private RoBotActivity target;

    public RoBotActivity_ViewBinding(RoBotActivity target, View source) {
        this.target = target;

        // The quoted string only names the field in the error message when the lookup fails.
        target.right_iv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'right_iv'", ImageView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.linear_title = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linear_title'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.mTvCenterBadnet = Utils.findRequiredViewAsType(source,
                R.id.tv_center_badnet, "field 'mTvCenterBadnet'", TextView.class);
        // 进度条
        target.mTopProgress = Utils.findRequiredViewAsType(source,
                R.id.top_progress, "field 'mTopProgress'", HProgressBarLoading.class);
        target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RoBotActivity target = this.target;
        // Reading and clearing target first makes unbind one-shot, so a second call throws
        // IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.right_iv = null;
        target.iv_close = null;
        target.linear_title = null;
        target.tvTitle = null;
        target.mTvCenterBadnet = null;
        target.mTopProgress = null;
        target.linear_content = null;
        target.frameLayout = null;
    }
}
