/*
 * Binds MyResultActivity's views from the layout root by id and writes them into the activity's
 * fields: the status bar view, the date text, the insurance list and the included layout. Clicks
 * on the date go through a debouncing listener to the activity's onClick. unbind clears those
 * fields and detaches the listener, and a binding can be unbound only once.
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

public class MyResultActivity_ViewBinding implements Unbinder {
  private MyResultActivity target;

  /**
   * The date view is also held here because unbind nulls the activity's tvDate first and still
   * needs a reference to remove the click listener.
   */
  private View viewTvDate;

  public MyResultActivity_ViewBinding(MyResultActivity target, View source) {
    this.target = target;

    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    viewTvDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvInsurance = Utils.findRequiredViewAsType(source, R.id.rv_insurance, "field 'rvInsurance'", RecyclerView.class);
    target.ll_include_view = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyResultActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstatusBar = null;
    target.tvDate = null;
    target.rvInsurance = null;
    target.ll_include_view = null;

    viewTvDate.setOnClickListener(null);
    viewTvDate = null;
  }
}
