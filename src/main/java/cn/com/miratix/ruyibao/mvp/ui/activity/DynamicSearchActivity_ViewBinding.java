/*
 * Connects DynamicSearchActivity's view fields to the views in its layout and wires the cancel
 * label to its onClick handler. The constructor looks up each required id in source and assigns it
 * to the target. unbind reverses this by nulling those fields and detaching the listener, and it
 * may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class DynamicSearchActivity_ViewBinding implements Unbinder {
  private DynamicSearchActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View cancelView;

  public DynamicSearchActivity_ViewBinding(final DynamicSearchActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, throws at bind time with the field named in the
    // message.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchEditText'", ClearEditText.class);
    target.resultListView = Utils.findRequiredViewAsType(source, R.id.resultListView, "field 'resultListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    // The debouncing listener ignores a rapid second click, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
    target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'mTvSearchContent'", TextView.class);
    target.viewstatutsbar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatutsbar'");
  }

  @Override
  public void unbind() {
    DynamicSearchActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.resultListView = null;
    target.mTvCancel = null;
    target.mLinearNotResult = null;
    target.mTvSearchContent = null;
    target.viewstatutsbar = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
