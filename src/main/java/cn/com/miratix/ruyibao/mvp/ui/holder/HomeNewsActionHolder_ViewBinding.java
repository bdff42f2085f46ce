/*
 * Wires the six views of a HomeNewsActionHolder from the item view by resource id, and unbind sets
 * every one of those fields back to null.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HomeNewsActionHolder_ViewBinding implements Unbinder
{
    private HomeNewsActionHolder target;

    public HomeNewsActionHolder_ViewBinding(HomeNewsActionHolder target, View source)
    {
        this.target = target;

        // Every lookup is required: a missing id or a view of the wrong type throws while the
        // binding is built, and the message names the field.
        target.mIvNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'mIvNewsPic'", ImageView.class);
        target.mTvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvNewsName'", TextView.class);
        target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvlookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvlookCount'", TextView.class);
        target.mIvFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'mIvFileType'", ImageView.class);

    }

    @Override
    public void unbind()
    {
        // The target is taken into a local and the field is nulled first, so a second unbind
        // throws IllegalStateException and does not clear the fields again.
        HomeNewsActionHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNewsPic = null;
        target.mTvNewsName = null;
        target.mTvTimer = null;
        target.mTvSubTitle = null;
        target.mTvlookCount = null;
        target.mIvFileType = null;
    }
}
