/*
 * Binds the poster ImageView into any ImageViewHolder subclass, since the constructor takes the
 * abstract type; unbind nulls it again.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ImageViewHolder_ViewBinding implements Unbinder
{
    private ImageViewHolder target;

    public ImageViewHolder_ViewBinding(ImageViewHolder target, View source)
    {
        this.target = target;

        // Throws if the layout has no iv_post view or if that view is not an ImageView.
        target.mIvPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'mIvPost'", ImageView.class);

    }

    @Override
    public void unbind()
    {
        ImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPost = null;
    }
}
