/*
 * Connects MedalWallHolder's six view fields, namely the medal image, progress bar, three labels
 * and the frame around the bar, to the views with matching ids and classes in the item layout. A
 * missing or wrongly typed view makes the lookup throw, naming the field. unbind nulls every field
 * and may be called once.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MedalWallHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; cleared by unbind so a second call can be detected.
   */
  private MedalWallHolder target;

  public MedalWallHolder_ViewBinding(MedalWallHolder target, View source) {
    this.target = target;

    target.mIvMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'mIvMedal'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_medal_name = Utils.findRequiredViewAsType(source, R.id.tv_medal_name, "field 'tv_medal_name'", TextView.class);
    target.tv_medal_status = Utils.findRequiredViewAsType(source, R.id.tv_medal_status, "field 'tv_medal_status'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MedalWallHolder target = this.target;
    // Calling unbind twice throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMedal = null;
    target.progress = null;
    target.tv_medal_name = null;
    target.tv_medal_status = null;
    target.tv_level = null;
    target.frame_progress = null;
  }
}
