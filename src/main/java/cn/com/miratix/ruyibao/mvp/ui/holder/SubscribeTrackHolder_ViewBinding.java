/*
 * Looks up the date, status and content text views of a SubscribeTrackHolder under its row view,
 * and nulls them again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SubscribeTrackHolder_ViewBinding implements Unbinder {
  private SubscribeTrackHolder target;

  public SubscribeTrackHolder_ViewBinding(SubscribeTrackHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTrackStatus = Utils.findRequiredViewAsType(source, R.id.tv_track_status, "field 'tvTrackStatus'", TextView.class);
    target.tvTrackContent = Utils.findRequiredViewAsType(source, R.id.tv_track_content, "field 'tvTrackContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeTrackHolder target = this.target;
    // target is cleared before the fields, so any later unbind call fails here instead of running
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTrackStatus = null;
    target.tvTrackContent = null;
  }
}
