/*
 * Butter Knife binding for YearStoryPersonalHolder. The constructor finds each of the seven
 * annotated views by id in the source view and assigns it to the holder's package-private field.
 * unbind nulls the same seven fields exactly once. The views are found before the holder's setData
 * runs, so they must exist in the inflated layout.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class YearStoryPersonalHolder_ViewBinding implements Unbinder {
    /**
     * This is held only between construction and the first unbind; null marks the bindings as
     * already cleared.
     */
    private YearStoryPersonalHolder target;

    public YearStoryPersonalHolder_ViewBinding(YearStoryPersonalHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not of the given class, and the
        // quoted string names the failing field.
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ivStoryYear = Utils.findRequiredViewAsType(source, R.id.iv_story_year, "field 'ivStoryYear'", ImageView.class);
        target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
        // view_line is typed as ImageView to match the holder's field, so the view with that id
        // must be an ImageView or a subclass of it.
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", ImageView.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'iv_arrow_up'", ImageView.class);
        target.linearqrcode = Utils.findRequiredViewAsType(source, R.id.linearqrcode, "field 'linearqrcode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YearStoryPersonalHolder target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of nulling
        // the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_qr_code = null;
        target.tv_content = null;
        target.ivStoryYear = null;
        target.ivSharePic = null;
        target.viewLine = null;
        target.iv_arrow_up = null;
        target.linearqrcode = null;
    }
}
