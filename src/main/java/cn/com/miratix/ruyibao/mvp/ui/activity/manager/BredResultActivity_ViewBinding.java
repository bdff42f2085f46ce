/*
 * Binds the result screen's required views by id into the activity's fields and routes clicks on
 * the date row to the activity's onClick. unbind nulls every bound field, detaches that click
 * listener and drops the target, so a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class BredResultActivity_ViewBinding implements Unbinder {
  private BredResultActivity target;

  /**
   * Kept so unbind can remove the click listener it sets on the date row.
   */
  private View dateClickView;

  public BredResultActivity_ViewBinding(final BredResultActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rankName, "field 'tvRankName'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    View view;
    // The date row is looked up once and used both as the mLinearDate field and as the click
    // source for onClick.
    view = Utils.findRequiredView(source, R.id.linear_date, "field 'mLinearDate' and method 'onClick'");
    target.mLinearDate = Utils.castView(view, R.id.linear_date, "field 'mLinearDate'", LinearLayout.class);
    dateClickView = view;
    // The debouncing listener ignores rapid repeat taps before calling onClick, so the picker is
    // not opened twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BredResultActivity target = this.target;
    // The target is cleared on the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.tvDate = null;
    target.tvRankName = null;
    target.rvRecommend = null;
    target.mLinearDate = null;
    target.mLinearContent = null;

    // Detaching the listener stops a later tap from calling into the unbound activity.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
  }
}
