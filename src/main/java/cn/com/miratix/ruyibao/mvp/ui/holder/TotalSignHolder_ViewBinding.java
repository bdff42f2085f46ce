/*
 * Looks up TotalSignHolder's frame and sign-day image by id in the source view and stores them on
 * the holder, and unbind clears them. Because unbind nulls the stored target before the fields,
 * only the first call succeeds and later ones throw IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class TotalSignHolder_ViewBinding implements Unbinder {
    private TotalSignHolder target;

    public TotalSignHolder_ViewBinding(TotalSignHolder target, View source) {
        this.target = target;

        target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", FrameLayout.class);
        target.iv_sign_day = Utils.findRequiredViewAsType(source, R.id.iv_sign_day, "field 'iv_sign_day'", ImageView.class);
    }

    @Override
    public void unbind() {
        TotalSignHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmelayout = null;
        target.iv_sign_day = null;
    }
}
