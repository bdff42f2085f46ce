/*
 * Binds and releases the title and subtitle views of DingDouTaskTitleHolder. Each lookup passes
 * the field name, so a missing or wrongly typed view can be reported by name. Unbind clears the
 * holder reference before nulling the fields, which makes any second call throw.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DingDouTaskTitleHolder_ViewBinding implements Unbinder {
  private DingDouTaskTitleHolder target;

  public DingDouTaskTitleHolder_ViewBinding(DingDouTaskTitleHolder target, View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDouTaskTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_sub_title = null;
  }
}
