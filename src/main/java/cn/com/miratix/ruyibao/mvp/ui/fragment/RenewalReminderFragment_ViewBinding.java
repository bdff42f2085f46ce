/*
 * Connects RenewalReminderFragment's annotated fields to views in an inflated layout and sends
 * clicks on the date, order-type and company views to its onClick. The constructor looks up each
 * id, casts the view to the field's type and assigns it. unbind reverses this: it nulls every
 * field and detaches the three listeners. The three clickable views are kept in fields of their
 * own because unbind still needs them after the target's fields are cleared.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RenewalReminderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private RenewalReminderFragment target;

  private View screenDateView;
  private View orderTypeView;
  private View companyView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, with the quoted
   * field name in the message. The layout must therefore contain every bound id.
   */
  public RenewalReminderFragment_ViewBinding(final RenewalReminderFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_screen_date, "field 'tv_screen_date' and method 'onClick'");
    target.tv_screen_date = Utils.castView(view, R.id.tv_screen_date, "field 'tv_screen_date'", TextView.class);
    screenDateView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_type, "field 'tv_order_type' and method 'onClick'");
    target.tv_order_type = Utils.castView(view, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    orderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screeen_company, "field 'tv_screeen_company' and method 'onClick'");
    target.tv_screeen_company = Utils.castView(view, R.id.tv_screeen_company, "field 'tv_screeen_company'", ImageView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.tvRealGetPolicy = Utils.findRequiredViewAsType(source, R.id.tv_real_get_policy, "field 'tvRealGetPolicy'", TextView.class);
    target.tvRealPremium = Utils.findRequiredViewAsType(source, R.id.tv_real_premium, "field 'tvRealPremium'", TextView.class);
    target.relativeScreen = Utils.findRequiredViewAsType(source, R.id.relative_screen, "field 'relativeScreen'", RelativeLayout.class);
    target.tvTotoalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotoalCount'", TextView.class);
    target.tvTotalPremium = Utils.findRequiredViewAsType(source, R.id.tv_total_premium, "field 'tvTotalPremium'", TextView.class);
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenewalReminderFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released first, so the binding keeps no reference to the fragment.
    this.target = null;

    // Fields are nulled so the fragment holds no views once its layout is gone.
    target.rvList = null;
    target.mRefreshLayout = null;
    target.linearNotResult = null;
    target.tv_screen_date = null;
    target.tv_order_type = null;
    target.tv_screeen_company = null;
    target.linear_content = null;
    target.tvRealGetPolicy = null;
    target.tvRealPremium = null;
    target.relativeScreen = null;
    target.tvTotoalCount = null;
    target.tvTotalPremium = null;
    target.linearTop = null;

    // Listeners are detached through the saved views, because the target's fields are already
    // null.
    screenDateView.setOnClickListener(null);
    screenDateView = null;
    orderTypeView.setOnClickListener(null);
    orderTypeView = null;
    companyView.setOnClickListener(null);
    companyView = null;
  }
}
