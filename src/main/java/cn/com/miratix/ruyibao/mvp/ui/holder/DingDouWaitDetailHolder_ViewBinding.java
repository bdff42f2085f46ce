/*
 * Wires the nine views of DingDouWaitDetailHolder to their ids and clears them on unbind. Each
 * required lookup fails on a missing id instead of leaving a null field, so setData can write to
 * the views without checks. Unbind nulls its own target reference first, so calling it twice
 * throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DingDouWaitDetailHolder_ViewBinding implements Unbinder {
  private DingDouWaitDetailHolder target;

  public DingDouWaitDetailHolder_ViewBinding(DingDouWaitDetailHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDingdouCount = Utils.findRequiredViewAsType(source, R.id.tv_dingdou_count, "field 'tvDingdouCount'", TextView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.ivProPic = Utils.findRequiredViewAsType(source, R.id.iv_pro_pic, "field 'ivProPic'", ImageView.class);
    target.tvPlicyNum = Utils.findRequiredViewAsType(source, R.id.tv_plicy_num, "field 'tvPlicyNum'", TextView.class);
    target.linearNum = Utils.findRequiredViewAsType(source, R.id.linear_num, "field 'linearNum'", LinearLayout.class);
    target.tvGetTime = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tvGetTime'", TextView.class);
    // Field and id names differ here: tvEffectTime takes the view with id tv_create_time, and the
    // string argument names only the field.
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvEffectTime'", TextView.class);
    target.linearCreatetime = Utils.findRequiredViewAsType(source, R.id.linear_createtime, "field 'linearCreatetime'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DingDouWaitDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a repeat call hits the null check
    // above instead of touching the holder again.
    this.target = null;

    target.tvName = null;
    target.tvDingdouCount = null;
    target.tvProName = null;
    target.ivProPic = null;
    target.tvPlicyNum = null;
    target.linearNum = null;
    target.tvGetTime = null;
    target.tvEffectTime = null;
    target.linearCreatetime = null;
  }
}
