/*
 * Looks up each bound view of TeamResultActivity by id in the given root view and stores it in the
 * activity's field. It routes clicks on the date row and the radio button to the activity's
 * onClick through debouncing listeners. The two clickable views are also kept here, so unbind can
 * detach their listeners after clearing the activity's fields. unbind is meant to run once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TeamResultActivity_ViewBinding implements Unbinder {
  private TeamResultActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the activity's own field is
   * nulled separately.
   */
  private View linearDateView;

  private View radioShowView;

  public TeamResultActivity_ViewBinding(final TeamResultActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View, as the field is of type View and needs no cast.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The view is looked up once and used both for the cast field and for the listener; the
    // message names the field and method so a missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.linear_date, "field 'linear_date' and method 'onClick'");
    target.linear_date = Utils.castView(view, R.id.linear_date, "field 'linear_date'", LinearLayout.class);
    linearDateView = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled, then forwards the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.linearTotalInsurancePrice = Utils.findRequiredViewAsType(source, R.id.linear_total_insurance_price, "field 'linearTotalInsurancePrice'", LinearLayout.class);
    target.tvPricePremium = Utils.findRequiredViewAsType(source, R.id.tv_price_premium, "field 'tvPricePremium'", TextView.class);
    target.linearTotalPrice = Utils.findRequiredViewAsType(source, R.id.linear_total_price, "field 'linearTotalPrice'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", CoordinatorLayout.class);
    target.linear_not_result = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linear_not_result'", LinearLayout.class);
    target.ll_include_view = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
    // Same look-up, cast and listener pattern as for the date row, here for the RadioButton
    // toggle.
    view = Utils.findRequiredView(source, R.id.radio_show, "field 'mRadioShow' and method 'onClick'");
    target.mRadioShow = Utils.castView(view, R.id.radio_show, "field 'mRadioShow'", RadioButton.class);
    radioShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TeamResultActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewstatusBar = null;
    target.toolbar_title = null;
    target.tvDate = null;
    target.linear_date = null;
    target.tvTotalPrice = null;
    target.linearTotalInsurancePrice = null;
    target.tvPricePremium = null;
    target.linearTotalPrice = null;
    target.tablayout = null;
    target.viewpager = null;
    target.linear_content = null;
    target.linear_not_result = null;
    target.ll_include_view = null;
    target.mRadioShow = null;

    // Listeners are removed after the fields are cleared, so the views no longer call back into
    // the activity once bindings are gone.
    linearDateView.setOnClickListener(null);
    linearDateView = null;
    radioShowView.setOnClickListener(null);
    radioShowView = null;
  }
}
