/*
 * Fills the five view fields of a BredTeamRecommnedHolder from its item view and clears them again
 * on unbind. Lookups go by resource id and check the view class. unbind nulls the stored target
 * before the fields, so the binding can be undone once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BredTeamRecommnedHolder_ViewBinding implements Unbinder {

  /**
   * Stays non-null until unbind, and the null check in unbind relies on it.
   */
  private BredTeamRecommnedHolder target;

  public BredTeamRecommnedHolder_ViewBinding(BredTeamRecommnedHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view is not of the
    // requested class.
    target.ivBredIcon = Utils.findRequiredViewAsType(source, R.id.iv_bred_icon, "field 'ivBredIcon'", ImageView.class);
    target.tvBredTitle = Utils.findRequiredViewAsType(source, R.id.tv_bred_title, "field 'tvBredTitle'", TextView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.constraintcontent = Utils.findRequiredViewAsType(source, R.id.constraintcontent, "field 'constraintcontent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BredTeamRecommnedHolder target = this.target;
    // Guards against a repeated unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBredIcon = null;
    target.tvBredTitle = null;
    target.tvTotalCount = null;
    target.iv_arrow = null;
    target.constraintcontent = null;
  }
}
