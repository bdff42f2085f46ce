/*
 * Binds the rank row's single TextView into ComissionRankAdpater.StringViewHolder and clears it
 * again on unbind.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ComissionRankAdpater$StringViewHolder_ViewBinding implements Unbinder {
  private ComissionRankAdpater.StringViewHolder target;

  public ComissionRankAdpater$StringViewHolder_ViewBinding(ComissionRankAdpater.StringViewHolder target,
      View source) {
    this.target = target;

    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
  }

  @Override
  public void unbind() {
    ComissionRankAdpater.StringViewHolder target = this.target;
    // target is set to null before clearing, so a second unbind call fails at the check above
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRank = null;
  }
}
