/*
 * Binds the ImageView with id imageview into an ImageResHolder, and clears that field on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ImageResHolder_ViewBinding implements Unbinder
{
    private ImageResHolder target;

    public ImageResHolder_ViewBinding(ImageResHolder target, View source)
    {
        this.target = target;

        target.mIvView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'mIvView'", ImageView.class);

    }

    @Override
    public void unbind()
    {
        // Clearing the target reference first means a repeated unbind fails at once with
        // IllegalStateException.
        ImageResHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvView = null;
    }
}
