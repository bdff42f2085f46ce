/*
 * Fills BrowseDynamicHolder's five view fields from the row view by id and nulls them on unbind.
 * unbind may be called only once; a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BrowseDynamicHolder_ViewBinding implements Unbinder {
  private BrowseDynamicHolder target;

  public BrowseDynamicHolder_ViewBinding(BrowseDynamicHolder target, View source) {
    this.target = target;

    // All five lookups are required, so a missing id or a view of the wrong type stops binding
    // with an exception that names the field.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvBrowseContent = Utils.findRequiredViewAsType(source, R.id.tv_browse_content, "field 'tvBrowseContent'", TextView.class);
    target.tvBrowseLongtime = Utils.findRequiredViewAsType(source, R.id.tv_browse_longtime, "field 'tvBrowseLongtime'", TextView.class);
  }

  @Override
  public void unbind() {
    BrowseDynamicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before the fields makes a second unbind fail at the check
    // above.
    this.target = null;

    target.ivPhoto = null;
    target.tvName = null;
    target.tvTimer = null;
    target.tvBrowseContent = null;
    target.tvBrowseLongtime = null;
  }
}
