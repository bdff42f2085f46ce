/*
 * Fills UploadImgHolder's photo, remark field, clear icon and counter from the source view by id,
 * and unbind drops those references. Each lookup fails with an error naming the field when the id
 * is missing or the view type differs. unbind clears the target first, so calling it again throws
 * IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class UploadImgHolder_ViewBinding implements Unbinder {
    private UploadImgHolder target;

    public UploadImgHolder_ViewBinding(UploadImgHolder target, View source) {
        this.target = target;

        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
        // The remark view must be an EditText, because the holder both reads its text and attaches
        // a text watcher to it.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.tv_print_count = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tv_print_count'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadImgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhoto = null;
        target.etRemark = null;
        target.ivClear = null;
        target.tv_print_count = null;
    }
}
