/*
 * Assigns ToolsManagerHolder's icon and name fields from views looked up by id under the given
 * source view, and unbind nulls them again. The target is set to null first on unbind, so a second
 * call throws IllegalStateException instead of clearing twice.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ToolsManagerHolder_ViewBinding implements Unbinder {
    private ToolsManagerHolder target;

    public ToolsManagerHolder_ViewBinding(ToolsManagerHolder target, View source) {
        this.target = target;

        target.ivManagerCode = Utils.findRequiredViewAsType(source, R.id.iv_manager_code, "field 'ivManagerCode'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ToolsManagerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivManagerCode = null;
        target.tvName = null;
    }
}
