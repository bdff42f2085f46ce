/*
 * Binds the wallet screen's views into MyWalletActivity's fields and sends clicks on six of them
 * to target.onClick through debouncing listeners. Each clickable view is also kept in a private
 * View field. This lets unbind, after nulling the activity's fields, detach all six listeners it
 * set. unbind may run once per binding; a second call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to detect a repeated call.
   */
  private MyWalletActivity target;

  /**
   * This and the next five fields hold the untyped clickable views whose listeners unbind removes.
   */
  private View withdrawView;

  private View bankCardView;

  private View marginMoneyView;

  private View dingdouView;

  private View totalEarningView;

  private View totalWithdrawalView;

  /**
   * Lookups run in layout order. A missing id or wrong view class throws IllegalStateException at
   * bind time, naming the field from the quoted text.
   */
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Looked up untyped, then cast, so one reference serves both the typed field and the listener
    // bookkeeping.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    withdrawView = view;
    // Every listener here forwards to the same target.onClick, passing the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalMoeny = Utils.findRequiredViewAsType(source, R.id.tv_total_moeny, "field 'tvTotalMoeny'", TextView.class);
    target.tvTotalWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_total_withdraw, "field 'tvTotalWithdraw'", TextView.class);
    target.tvBcardStatus = Utils.findRequiredViewAsType(source, R.id.tv_bcard_status, "field 'tvBcardStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearbankcard, "field 'linearbankcard' and method 'onClick'");
    target.linearbankcard = Utils.castView(view, R.id.linearbankcard, "field 'linearbankcard'", LinearLayout.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMarginMoeny = Utils.findRequiredViewAsType(source, R.id.tv_margin_moeny, "field 'tvMarginMoeny'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearMarginMoeny, "field 'linearMarginMoeny' and method 'onClick'");
    target.linearMarginMoeny = Utils.castView(view, R.id.linearMarginMoeny, "field 'linearMarginMoeny'", LinearLayout.class);
    marginMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDingdouCount = Utils.findRequiredViewAsType(source, R.id.tv_dingdou_count, "field 'tvDingdouCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearDingdou, "field 'linearDingdou' and method 'onClick'");
    target.linearDingdou = Utils.castView(view, R.id.linearDingdou, "field 'linearDingdou'", LinearLayout.class);
    dingdouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two total rows bind only their containers, and clicks on them reach onClick the same
    // way.
    view = Utils.findRequiredView(source, R.id.linear_total_earning, "field 'linearTotalEarning' and method 'onClick'");
    target.linearTotalEarning = Utils.castView(view, R.id.linear_total_earning, "field 'linearTotalEarning'", LinearLayout.class);
    totalEarningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_total_withdrawal, "field 'linearTotalWithdrawal' and method 'onClick'");
    target.linearTotalWithdrawal = Utils.castView(view, R.id.linear_total_withdrawal, "field 'linearTotalWithdrawal'", LinearLayout.class);
    totalWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. Code that reads these fields afterwards sees
    // null.
    target.tvBalance = null;
    target.tvWithdraw = null;
    target.tvTotalMoeny = null;
    target.tvTotalWithdraw = null;
    target.tvBcardStatus = null;
    target.linearbankcard = null;
    target.tvMarginMoeny = null;
    target.linearMarginMoeny = null;
    target.tvDingdouCount = null;
    target.linearDingdou = null;
    target.linearTotalEarning = null;
    target.linearTotalWithdrawal = null;

    // The anonymous listeners captured target, so they are removed after the fields, using the
    // stored views, to break the views' link back to the activity.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    marginMoneyView.setOnClickListener(null);
    marginMoneyView = null;
    dingdouView.setOnClickListener(null);
    dingdouView = null;
    totalEarningView.setOnClickListener(null);
    totalEarningView = null;
    totalWithdrawalView.setOnClickListener(null);
    totalWithdrawalView = null;
  }
}
