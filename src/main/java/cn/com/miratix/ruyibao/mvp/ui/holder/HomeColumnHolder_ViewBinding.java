/*
 * Fills the four view fields of a HomeColumnHolder from its item view by resource id, and unbind
 * nulls them again. The binding keeps its target only until unbind, so a second unbind call fails
 * instead of touching a released holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HomeColumnHolder_ViewBinding implements Unbinder
{
    private HomeColumnHolder target;

    public HomeColumnHolder_ViewBinding(HomeColumnHolder target, View source)
    {
        this.target = target;

        // Each lookup throws, naming the field, if the layout lacks the id or the view has another
        // type, so a mismatched layout fails as soon as the binding is built.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mImgColumnPic = Utils.findRequiredViewAsType(source, R.id.img_column_pic, "field 'mImgColumnPic'", ImageView.class);
        target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    }

    @Override
    public void unbind()
    {
        HomeColumnHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mImgColumnPic = null;
        target.mTvMsgCount = null;
        target.tv_sign = null;
    }
}
