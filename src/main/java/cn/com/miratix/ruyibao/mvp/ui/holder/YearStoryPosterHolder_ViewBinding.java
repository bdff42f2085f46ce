/*
 * Butter Knife binding for YearStoryPosterHolder. The constructor finds each of the seven
 * annotated views by id in the source view and assigns it to the holder's field: two images, a
 * divider, three text views and the QR block layout. unbind nulls all seven fields exactly once.
 * The lookups run in the constructor, before any setData call.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class YearStoryPosterHolder_ViewBinding implements Unbinder {
    /**
     * This is set until the first unbind; afterwards null marks the bindings as cleared.
     */
    private YearStoryPosterHolder target;

    public YearStoryPosterHolder_ViewBinding(YearStoryPosterHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the stated class, and the
        // quoted string names the field in that error.
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", ImageView.class);
        target.tv_look_again = Utils.findRequiredViewAsType(source, R.id.tv_look_again, "field 'tv_look_again'", TextView.class);
        target.tvShareFriends = Utils.findRequiredViewAsType(source, R.id.tv_share_friends, "field 'tvShareFriends'", TextView.class);
        target.linearqrcode = Utils.findRequiredViewAsType(source, R.id.linearqrcode, "field 'linearqrcode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YearStoryPosterHolder target = this.target;
        // Because the target was nulled on the first call, any later unbind throws here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_qr_code = null;
        target.tv_content = null;
        target.ivSharePic = null;
        target.viewLine = null;
        target.tv_look_again = null;
        target.tvShareFriends = null;
        target.linearqrcode = null;
    }
}
