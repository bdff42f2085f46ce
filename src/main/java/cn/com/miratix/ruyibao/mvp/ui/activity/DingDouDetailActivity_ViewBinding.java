/*
 * Binds DingDouDetailActivity's four view fields from the source view and sends header-area clicks
 * to its onClick. unbind reverses both and throws if it is called a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class DingDouDetailActivity_ViewBinding implements Unbinder {
  private DingDouDetailActivity target;

  /**
   * Kept so unbind can detach the header click listener.
   */
  private View viewLlIncludeView;

  public DingDouDetailActivity_ViewBinding(final DingDouDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws during binding instead of leaving a null
    // field.
    target.rvDingDouDetail = Utils.findRequiredViewAsType(source, R.id.rv_dingdoudetail, "field 'rvDingDouDetail'", RecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
    target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    viewLlIncludeView = view;
    // Clicks that arrive too close together are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DingDouDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDingDouDetail = null;
    target.linearNotResult = null;
    target.llIncludeView = null;
    target.toolbar = null;

    // Detaching the listener stops header taps from reaching a target whose fields were just
    // cleared.
    viewLlIncludeView.setOnClickListener(null);
    viewLlIncludeView = null;
  }
}
