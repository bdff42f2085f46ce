/*
 * Connects a BranchColumnsHolder's view fields to the views in its item layout and disconnects
 * them again. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind nulls the same fields and refuses a second call.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.branch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BranchColumnsHolder_ViewBinding implements Unbinder {
  private BranchColumnsHolder target;

  public BranchColumnsHolder_ViewBinding(BranchColumnsHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
    // type, fails here rather than on first use.
    target.mIvNewsPic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'mIvNewsPic'", ImageView.class);
    target.mTvNewsName = Utils.findRequiredViewAsType(source, R.id.tv_news_name, "field 'mTvNewsName'", TextView.class);
    target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mTvlookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'mTvlookCount'", TextView.class);
    target.mIvFileType = Utils.findRequiredViewAsType(source, R.id.iv_file_type, "field 'mIvFileType'", ImageView.class);
    target.linea_content = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linea_content'", LinearLayout.class);
    // view_dot is only used as a plain View, so no cast is needed.
    target.view_dot = Utils.findRequiredView(source, R.id.view_dot, "field 'view_dot'");
  }

  @Override
  public void unbind() {
    BranchColumnsHolder target = this.target;
    // target is set to null just below, so a second unbind throws instead of silently succeeding.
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
