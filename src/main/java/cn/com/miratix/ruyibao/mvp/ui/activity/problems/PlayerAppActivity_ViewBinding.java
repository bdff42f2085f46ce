/*
 * Butter Knife binding for PlayerAppActivity. The constructor looks up the tab row, the down
 * arrow, the question list and the three action texts in the layout root and assigns them to the
 * activity's fields; unbind sets them back to null. The binding holds the activity only until
 * unbind, and a second unbind throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the menu tabs and their popup's button, the question list and the ask, history and search buttons.
 */
public class PlayerAppActivity_ViewBinding implements Unbinder {
  private PlayerAppActivity target;

  public PlayerAppActivity_ViewBinding(PlayerAppActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, when the id is absent or the view is of
    // another type.
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'ivDown'", ImageView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvAsk = Utils.findRequiredViewAsType(source, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the check above trips on any later
    // call.
    this.target = null;

    target.rvTab = null;
    target.ivDown = null;
    target.rvQuestion = null;
    target.tvAsk = null;
    target.tvHistory = null;
    target.tvSearch = null;
  }
}
