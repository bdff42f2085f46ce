/*
 * Binds the income screen's views from an inflated layout into the fields of MyIncomeActivity and
 * sends clicks on six of them to target.onClick. The constructor does all lookups in one pass, and
 * unbind later reverses it. Five of the clickable views are also kept in private View fields so
 * their listeners can be removed after the activity's typed fields are nulled. A binding is meant
 * to be unbound once: a second unbind call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.CircularProgressView;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views go away.
 * One instance serves one bind of one activity.
 */
public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses its null state to detect a repeated call.
   */
  private MyIncomeActivity target;

  /**
   * This and the next four fields keep the untyped View behind a clickable field, so unbind can
   * still detach that listener after the typed fields are nulled.
   */
  private View linearLifeView;

  private View constrainPlanView;

  private View includeView;

  private View popTabView;

  private View incomeInfoView;

  /**
   * Each lookup searches source by id. If an id is missing or the view is not of the requested
   * class, Butterknife throws IllegalStateException with the quoted field text in its message, so
   * a layout change that drops or retypes a view fails here at bind time.
   */
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLifeInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_life_insurance_money, "field 'tvLifeInsuranceMoney'", TextView.class);
    target.circularLife = Utils.findRequiredViewAsType(source, R.id.circular_life, "field 'circularLife'", CircularProgressView.class);
    // Found untyped first, so the same reference can be cast for the field and also stored for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.linear_life, "field 'linearLife' and method 'onClick'");
    target.linearLife = Utils.castView(view, R.id.linear_life, "field 'linearLife'", LinearLayout.class);
    linearLifeView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding. Every clickable view
    // here goes to the same target.onClick, which receives the clicked view as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNolifeInsuranceMoney = Utils.findRequiredViewAsType(source, R.id.tv_nolife_insurance_money, "field 'tvNolifeInsuranceMoney'", TextView.class);
    target.circularNolife = Utils.findRequiredViewAsType(source, R.id.circular_nolife, "field 'circularNolife'", CircularProgressView.class);
    target.constrainNolife = Utils.findRequiredViewAsType(source, R.id.constrain_nolife, "field 'constrainNolife'", ConstraintLayout.class);
    // This listener is attached through the typed field rather than a stored local, and no View
    // field of this class keeps this reference.
    target.constrainNolife.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPlanMoney = Utils.findRequiredViewAsType(source, R.id.tv_plan_money, "field 'tvPlanMoney'", TextView.class);
    target.circularPlan = Utils.findRequiredViewAsType(source, R.id.circular_plan, "field 'circularPlan'", CircularProgressView.class);
    view = Utils.findRequiredView(source, R.id.constrain_plan, "field 'constrainPlan' and method 'onClick'");
    target.constrainPlan = Utils.castView(view, R.id.constrain_plan, "field 'constrainPlan'", ConstraintLayout.class);
    constrainPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLifeScale = Utils.findRequiredViewAsType(source, R.id.tv_life_scale, "field 'tvLifeScale'", TextView.class);
    target.tvNolifeScale = Utils.findRequiredViewAsType(source, R.id.tv_nolife_scale, "field 'tvNolifeScale'", TextView.class);
    target.tvPlanScale = Utils.findRequiredViewAsType(source, R.id.tv_plan_scale, "field 'tvPlanScale'", TextView.class);
    // The underscore field names are used as they stand on the activity. The quoted description
    // strings only feed error messages.
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'll_include_view' and method 'onClick'");
    target.ll_include_view = Utils.castView(view, R.id.ll_include_view, "field 'll_include_view'", LinearLayout.class);
    includeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pop_tab, "field 'tv_pop_tab' and method 'onClick'");
    target.tv_pop_tab = Utils.castView(view, R.id.tv_pop_tab, "field 'tv_pop_tab'", TextView.class);
    popTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.tvPopSelectTxt = Utils.findRequiredViewAsType(source, R.id.tv_pop_select_txt, "field 'tvPopSelectTxt'", TextView.class);
    target.rvChart = Utils.findRequiredViewAsType(source, R.id.rvchart, "field 'rvChart'", RecyclerView.class);
    target.tvDashline1 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_1, "field 'tvDashline1'", TextView.class);
    target.tvDashline2 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_2, "field 'tvDashline2'", TextView.class);
    target.tvDashline3 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_3, "field 'tvDashline3'", TextView.class);
    target.tvDashline4 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_4, "field 'tvDashline4'", TextView.class);
    target.tvDashline5 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_5, "field 'tvDashline5'", TextView.class);
    target.tvDashline6 = Utils.findRequiredViewAsType(source, R.id.tv_dashline_6, "field 'tvDashline6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_income_info, "field 'tvIncomeInfo' and method 'onClick'");
    target.tvIncomeInfo = Utils.castView(view, R.id.tv_income_info, "field 'tvIncomeInfo'", TextView.class);
    incomeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    MyIncomeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its view references. Activity code that
    // reads these after unbind sees null.
    target.tvMoney = null;
    target.tvLifeInsuranceMoney = null;
    target.circularLife = null;
    target.linearLife = null;
    target.tvNolifeInsuranceMoney = null;
    target.circularNolife = null;
    target.constrainNolife = null;
    target.tvPlanMoney = null;
    target.circularPlan = null;
    target.constrainPlan = null;
    target.tvLifeScale = null;
    target.tvNolifeScale = null;
    target.tvPlanScale = null;
    target.ll_include_view = null;
    target.tv_pop_tab = null;
    target.linear_content = null;
    target.tvPopSelectTxt = null;
    target.rvChart = null;
    target.tvDashline1 = null;
    target.tvDashline2 = null;
    target.tvDashline3 = null;
    target.tvDashline4 = null;
    target.tvDashline5 = null;
    target.tvDashline6 = null;
    target.tvIncomeInfo = null;
    target.viewstatusBar = null;

    // Each anonymous listener captured target, so clearing them removes the views' hold on the
    // activity. This step relies on the separately stored View fields because the typed fields are
    // already null.
    linearLifeView.setOnClickListener(null);
    linearLifeView = null;
    constrainPlanView.setOnClickListener(null);
    constrainPlanView = null;
    includeView.setOnClickListener(null);
    includeView = null;
    popTabView.setOnClickListener(null);
    popTabView = null;
    incomeInfoView.setOnClickListener(null);
    incomeInfoView = null;
  }
}
