/*
 * Attaches a TeamResultFragment to its layout by finding four required views by id and writing
 * them into the fragment's fields, failing if any view is missing or of the wrong type. unbind
 * sets those fields back to null and drops the target, so only the first unbind succeeds and any
 * later call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.contacts.CustomLetterNavigationView;

public class TeamResultFragment_ViewBinding implements Unbinder {
  private TeamResultFragment target;

  public TeamResultFragment_ViewBinding(TeamResultFragment target, View source) {
    this.target = target;

    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
    target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.letterview = Utils.findRequiredViewAsType(source, R.id.letterview, "field 'letterview'", CustomLetterNavigationView.class);
  }

  @Override
  public void unbind() {
    TeamResultFragment target = this.target;
    // The target is cleared on the first unbind, so reaching here with null means this binding was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_recommend = null;
    target.mLinearNotResult = null;
    target.framelayout = null;
    target.letterview = null;
  }
}
