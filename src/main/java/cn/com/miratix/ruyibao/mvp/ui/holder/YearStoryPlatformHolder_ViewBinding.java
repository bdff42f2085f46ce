/*
 * Butter Knife binding for YearStoryPlatformHolder. The constructor finds each of the seven
 * annotated views by id in the source view and stores it in the matching holder field. unbind
 * nulls those same fields exactly once. The field set and the view types match
 * YearStoryPersonalHolder, so both holders need layouts with the same ids and view classes.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class YearStoryPlatformHolder_ViewBinding implements Unbinder {
    /**
     * The target is non-null only until the first unbind; null means the bindings have been
     * cleared.
     */
    private YearStoryPlatformHolder target;

    public YearStoryPlatformHolder_ViewBinding(YearStoryPlatformHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has a different view class, and the quoted
        // string names the field in that error.
        target.ivStoryYear = Utils.findRequiredViewAsType(source, R.id.iv_story_year, "field 'ivStoryYear'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
        target.iv_arrow_up = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'iv_arrow_up'", ImageView.class);
        target.ivSharePic = Utils.findRequiredViewAsType(source, R.id.iv_share_pic, "field 'ivSharePic'", ImageView.class);
        // view_line must be an ImageView or a subclass, because that is the type this lookup and
        // the holder's field use.
        target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", ImageView.class);
        target.linearqrcode = Utils.findRequiredViewAsType(source, R.id.linearqrcode, "field 'linearqrcode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YearStoryPlatformHolder target = this.target;
        // A second unbind throws here instead of nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStoryYear = null;
        target.tv_content = null;
        target.iv_qr_code = null;
        target.iv_arrow_up = null;
        target.ivSharePic = null;
        target.viewLine = null;
        target.linearqrcode = null;
    }
}
