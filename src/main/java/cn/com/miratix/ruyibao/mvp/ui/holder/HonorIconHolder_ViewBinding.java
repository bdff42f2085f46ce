/*
 * Looks up the single honor ImageView of a HonorIconHolder by id, and nulls it again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class HonorIconHolder_ViewBinding implements Unbinder
{
    private HonorIconHolder target;

    public HonorIconHolder_ViewBinding(HonorIconHolder target, View source)
    {
        this.target = target;

        target.ivHonorPic = Utils.findRequiredViewAsType(source, R.id.iv_honor_pic, "field 'ivHonorPic'", ImageView.class);

    }

    @Override
    public void unbind()
    {
        // Nulling the target before the view makes a second unbind throw, so the clearing cannot
        // run twice.
        HonorIconHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHonorPic = null;
    }
}
