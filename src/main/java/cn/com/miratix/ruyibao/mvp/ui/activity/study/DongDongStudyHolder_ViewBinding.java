/*
 * Wires the views of a DongDongStudyHolder item layout into the holder's fields and clears them
 * again. The constructor must run with the inflated item view before the holder touches any field.
 * unbind may be called only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DongDongStudyHolder_ViewBinding implements Unbinder {
  private DongDongStudyHolder target;

  /**
   * Looks each view up by id in source. A missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted field name, so the layout and the holder must stay in
   * step.
   */
  public DongDongStudyHolder_ViewBinding(DongDongStudyHolder target, View source) {
    this.target = target;

    target.mIvNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'mIvNewsPic'", ImageView.class);
    target.mTvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvNewsName'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvlookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvlookCount'", TextView.class);
    target.mIvFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'mIvFileType'", ImageView.class);
    target.linea_content = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linea_content'", LinearLayout.class);
    // view_dot is kept as a plain View, so no class check is made for it.
    target.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail fast.
    DongDongStudyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNewsPic = null;
    target.mTvNewsName = null;
    target.mTvTimer = null;
    target.mTvSubTitle = null;
    target.mTvlookCount = null;
    target.mIvFileType = null;
    target.linea_content = null;
    target.view_dot = null;
  }
}
