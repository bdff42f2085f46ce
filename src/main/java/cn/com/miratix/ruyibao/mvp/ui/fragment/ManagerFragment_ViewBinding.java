/*
 * Looks up the manager tab's views into ManagerFragment's fields and sends clicks on ten views to
 * its single onClick, which must tell them apart by id. One of those ten, tv_message, has no field
 * and is reachable only through clickViews. unbind nulls every field, detaches the ten listeners
 * and then drops the array. It may run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the manager tab's result figures and entries; their clicks go to onClick.
 */
public class ManagerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind; the null afterwards is what the unbind
   * guard checks.
   */
  private ManagerFragment target;

  /**
   * Holds the only reference to the tv_message view, so unbind can clear its listener as well.
   */
  private View[] clickViews;

  /**
   * Runs against the fragment's inflated layout. Each required lookup fails with its quoted
   * description if the id is absent or the view has another class.
   */
  public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mImgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'mImgLeftBack'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    // The two radio buttons go through onClick, not a checked-change listener, so onClick also
    // sees a tap on a button that is already checked.
    target.radio_team = Utils.findRequiredViewAsType(source, R.id.radio_team, "field 'radio_team' and method 'onClick'", RadioButton.class);
    target.radio_personal = Utils.findRequiredViewAsType(source, R.id.radio_personal, "field 'radio_personal' and method 'onClick'", RadioButton.class);
    target.tvPremium = Utils.findRequiredViewAsType(source, R.id.tv_premium, "field 'tvPremium'", TextView.class);
    target.tvPriceConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_price_confirmed, "field 'tvPriceConfirmed'", TextView.class);
    target.tvNetSalesPremium = Utils.findRequiredViewAsType(source, R.id.tv_net_sales_premium, "field 'tvNetSalesPremium'", TextView.class);
    target.tvNoLifePremium = Utils.findRequiredViewAsType(source, R.id.tv_no_life_premium, "field 'tvNoLifePremium'", TextView.class);
    target.constrainLifeInsurance = Utils.findRequiredViewAsType(source, R.id.constrain_life_insurance, "field 'constrainLifeInsurance'", ConstraintLayout.class);
    target.constrainNotLife = Utils.findRequiredViewAsType(source, R.id.constrain_not_life, "field 'constrainNotLife'", ConstraintLayout.class);
    target.constrainNetSales = Utils.findRequiredViewAsType(source, R.id.constrain_net_sales, "field 'constrainNetSales'", ConstraintLayout.class);
    target.tvMyResults = Utils.findRequiredViewAsType(source, R.id.tv_my_results, "field 'tvMyResults' and method 'onClick'", TextView.class);
    target.tvTeamResults = Utils.findRequiredViewAsType(source, R.id.tv_team_results, "field 'tvTeamResults' and method 'onClick'", TextView.class);
    target.tvYestodayAdd = Utils.findRequiredViewAsType(source, R.id.tv_yestoday_add, "field 'tvYestodayAdd'", TextView.class);
    target.tvTotalAdd = Utils.findRequiredViewAsType(source, R.id.tv_total_add, "field 'tvTotalAdd'", TextView.class);
    target.linear_small_helper = Utils.findRequiredViewAsType(source, R.id.linear_small_helper, "field 'linear_small_helper'", LinearLayout.class);
    target.mTvMyRecommend = Utils.findRequiredViewAsType(source, R.id.tv_my_recommend, "field 'mTvMyRecommend' and method 'onClick'", TextView.class);
    target.tv_n_area_recommend = Utils.findRequiredViewAsType(source, R.id.tv_n_area_recommend, "field 'tv_n_area_recommend' and method 'onClick'", TextView.class);
    target.mTvMyTeam = Utils.findRequiredViewAsType(source, R.id.tv_my_team, "field 'mTvMyTeam' and method 'onClick'", TextView.class);
    target.mConstraintResultLayout = Utils.findRequiredViewAsType(source, R.id.constraintResultLayout, "field 'mConstraintResultLayout'", ConstraintLayout.class);
    target.tv_bred_team = Utils.findRequiredViewAsType(source, R.id.tv_bred_team, "field 'tv_bred_team' and method 'onClick'", TextView.class);
    target.tv_bred_results = Utils.findRequiredViewAsType(source, R.id.tv_bred_results, "field 'tv_bred_results' and method 'onClick'", TextView.class);
    target.mllManpowerManager = Utils.findRequiredViewAsType(source, R.id.ll_manpower_manager, "field 'mllManpowerManager'", ConstraintLayout.class);
    // Bound as a ConstraintLayout, so the view with this id in the layout must be that class or
    // construction fails.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", ConstraintLayout.class);
    // tv_message is looked up only here, untyped, because the fragment keeps no field for it. The
    // other nine are the fields whose descriptions name onClick.
    clickViews = new View[]{target.tvMyResults, target.mTvMyRecommend, Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'"), target.tvTeamResults, target.mTvMyTeam, target.tv_n_area_recommend, target.tv_bred_results, target.tv_bred_team, target.radio_personal, target.radio_team};
    for (View view : clickViews) {
      // All ten views forward the clicked view to onClick. ButterKnife's debouncing base ignores a
      // click that arrives before the previous one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  /**
   * Must be called at most once, after which the fragment may no longer read any of these fields.
   */
  @Override
  public void unbind() {
    ManagerFragment target = this.target;
    // The target is nulled before the fields are cleared, so this guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mImgLeftBack = null;
    target.mToolbarTitle = null;
    target.refreshlayout = null;
    target.radio_team = null;
    target.radio_personal = null;
    target.tvPremium = null;
    target.tvPriceConfirmed = null;
    target.tvNetSalesPremium = null;
    target.tvNoLifePremium = null;
    target.constrainLifeInsurance = null;
    target.constrainNotLife = null;
    target.constrainNetSales = null;
    target.tvMyResults = null;
    target.tvTeamResults = null;
    target.tvYestodayAdd = null;
    target.tvTotalAdd = null;
    target.linear_small_helper = null;
    target.mTvMyRecommend = null;
    target.tv_n_area_recommend = null;
    target.mTvMyTeam = null;
    target.mConstraintResultLayout = null;
    target.tv_bred_team = null;
    target.tv_bred_results = null;
    target.mllManpowerManager = null;
    target.radioGroup = null;

    // Clears every listener, tv_message's included, so the views stop holding the fragment through
    // the anonymous classes.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
