/*
 * Assigns DingDouPlanDetailHolder's seven fields, two of them LinearLayout rows, from required,
 * type-checked lookups under a source view, and clears them on unbind. A missing id or a view of
 * the wrong class fails during binding with a message naming the field.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DingDouPlanDetailHolder_ViewBinding implements Unbinder {
  private DingDouPlanDetailHolder target;

  public DingDouPlanDetailHolder_ViewBinding(DingDouPlanDetailHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPlicyNum = Utils.findRequiredViewAsType(source, R.id.tv_plicy_num, "field 'tvPlicyNum'", TextView.class);
    target.linearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'linearNum'", LinearLayout.class);
    // tvEffectTime is looked up by the tv_create_time id, so the layout must keep that id for the
    // effective-date view.
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvEffectTime'", TextView.class);
    target.linearCreatetime = Utils.findRequiredViewAsType(source, R.id.linear_createtime, "field 'linearCreatetime'", LinearLayout.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    target.tvDingdouCount = Utils.findRequiredViewAsType(source, R.id.tv_dingdou_count, "field 'tvDingdouCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DingDouPlanDetailHolder target = this.target;
    // The target is cleared first, so only the first unbind call succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPlicyNum = null;
    target.linearNum = null;
    target.tvEffectTime = null;
    target.linearCreatetime = null;
    target.tvGetTime = null;
    target.tvDingdouCount = null;
  }
}
