/*
 * Binds MyTeamSearchActivity's search field, result list, cancel text, no-result panel,
 * search-content text and status bar placeholder from the layout into the activity's fields. Only
 * the cancel text gets a debouncing listener, which forwards to the activity's onClick. unbind
 * nulls the fields, removes that listener, and throws if the bindings were already cleared.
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

public class MyTeamSearchActivity_ViewBinding implements Unbinder {
  private MyTeamSearchActivity target;

  /**
   * The cancel view is held here so unbind can still remove its listener after nulling mTvCancel.
   */
  private View viewTvCancel;

  public MyTeamSearchActivity_ViewBinding(final MyTeamSearchActivity target, View source) {
    this.target = target;

    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchEditText'", ClearEditText.class);
    target.resultListView = Utils.findRequiredViewAsType(source, R.id.resultListView, "field 'resultListView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'mLinearNotResult'", LinearLayout.class);
    target.mTvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'mTvSearchContent'", TextView.class);
    // The status bar placeholder is bound as a plain View with no cast, matching the activity's
    // field of type View.
    target.viewstatutsbar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatutsbar'");
  }

  @Override
  public void unbind() {
    MyTeamSearchActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.resultListView = null;
    target.mTvCancel = null;
    target.mLinearNotResult = null;
    target.mTvSearchContent = null;
    target.viewstatutsbar = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
