/*
 * Binds the bred team screen's four required views by id into the activity's fields. unbind nulls
 * each field and drops the target, so a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BredTeamActivity_ViewBinding implements Unbinder {
  private BredTeamActivity target;

  public BredTeamActivity_ViewBinding(BredTeamActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tvRecommendBredTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_bred_title, "field 'tvRecommendBredTitle'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.tvManagerBredTitle = Utils.findRequiredViewAsType(source, R.id.tv_manager_bred_title, "field 'tvManagerBredTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BredTeamActivity target = this.target;
    // The target is cleared on the first unbind, so calling unbind again fails here instead of
    // reaching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.tvRecommendBredTitle = null;
    target.rvRecommend = null;
    target.tvManagerBredTitle = null;
  }
}
