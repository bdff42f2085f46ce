/*
 * Assigns RenewalInfoCheckActivity's six view fields from the inflated layout root and forwards
 * taps on the share and enter-renewal views to the activity's single onClick handler. Each lookup
 * fails at construction if the view is missing or has the wrong type. unbind clears the fields and
 * detaches both listeners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class RenewalInfoCheckActivity_ViewBinding implements Unbinder {
  private RenewalInfoCheckActivity target;

  /**
   * The two click-bound views are held here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View shareView;

  private View enterRenewalView;

  public RenewalInfoCheckActivity_ViewBinding(final RenewalInfoCheckActivity target, View source
  ) {
    this.target = target;

    View view;
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.rvRenwalInfo = Utils.findRequiredViewAsType(source, R.id.rv_renwal_info, "field 'rvRenwalInfo'", SwipeRecyclerView.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvBeforeServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_before_service_money, "field 'tvBeforeServiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    // The debouncing wrapper lets only one of several rapid taps through, which keeps a double tap
    // on share from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_renewal, "field 'tvEnterRenewal' and method 'onClick'");
    target.tvEnterRenewal = Utils.castView(view, R.id.tv_enter_renewal, "field 'tvEnterRenewal'", TextView.class);
    enterRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RenewalInfoCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used up, so a repeated unbind fails
    // at the check above instead of nulling the fields again.
    this.target = null;

    target.llIncludeView = null;
    target.rvRenwalInfo = null;
    target.tvPremium = null;
    target.tvBeforeServiceMoney = null;
    target.tvShare = null;
    target.tvEnterRenewal = null;

    shareView.setOnClickListener(null);
    shareView = null;
    enterRenewalView.setOnClickListener(null);
    enterRenewalView = null;
  }
}
