/*
 * Looks up the me tab's views into MeFragment's fields. Its clickable views are split between two
 * handlers, onClick and onPassWordClick, each fed from its own array. The two arrays must stay
 * disjoint: setOnClickListener replaces, so a view in both would keep only the second listener.
 * unbind runs once, nulls every field, and clears both groups of listeners before dropping the
 * arrays.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.AttachButton;

/**
 * Binds the me tab's profile, assets and entries; money entries go to onPassWordClick, the rest to onClick.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and the first unbind; unbind tests it to refuse a second
   * call.
   */
  private MeFragment target;

  /**
   * The 24 views forwarded to onClick, kept so unbind can detach exactly these.
   */
  private View[] onClickViews;

  /**
   * The seven views forwarded to onPassWordClick; each of their lookup descriptions names that
   * method.
   */
  private View[] onPassWordClickViews;

  /**
   * Every lookup is required, so each id below must exist in the layout with the class given, or
   * construction fails with the quoted description.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // btnSign is typed as this app's AttachButton, and its clicks go to onClick like the other
    // views in onClickViews.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign' and method 'onClick'", AttachButton.class);
    target.constraintcontent = Utils.findRequiredViewAsType(source, R.id.constraintcontent, "field 'constraintcontent'", ConstraintLayout.class);
    target.constraintinfo = Utils.findRequiredViewAsType(source, R.id.constraintinfo, "field 'constraintinfo'", ConstraintLayout.class);
    // The field toolbar is bound from the toolbar_back id as a RelativeLayout, so code using it
    // gets that class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar'", RelativeLayout.class);
    target.img_left_back = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'img_left_back' and method 'onClick'", ImageView.class);
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.tvAuthType = Utils.findRequiredViewAsType(source, R.id.tv_auth_type, "field 'tvAuthType'", TextView.class);
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto' and method 'onClick'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserWorkNum = Utils.findRequiredViewAsType(source, R.id.tv_user_work_number, "field 'tvUserWorkNum'", TextView.class);
    target.ivGeneralVip = Utils.findRequiredViewAsType(source, R.id.iv_general_vip, "field 'ivGeneralVip' and method 'onClick'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.mTvUsableBlance = Utils.findRequiredViewAsType(source, R.id.tv_usable_blance, "field 'mTvUsableBlance'", TextView.class);
    target.mTvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'mTvTotalAssets'", TextView.class);
    // mLinearMoney is the first view routed to onPassWordClick rather than onClick; a view's
    // description must name the handler whose array it joins.
    target.mLinearMoney = Utils.findRequiredViewAsType(source, R.id.linear_money, "field 'mLinearMoney' and method 'onPassWordClick'", LinearLayout.class);
    target.mTvDingdouCount = Utils.findRequiredViewAsType(source, R.id.tv_dingdou_count, "field 'mTvDingdouCount'", TextView.class);
    target.mLinearDingdou = Utils.findRequiredViewAsType(source, R.id.linear_dingdou, "field 'mLinearDingdou' and method 'onPassWordClick'", LinearLayout.class);
    target.mLinearEarnings = Utils.findRequiredViewAsType(source, R.id.linear_earnings, "field 'mLinearEarnings' and method 'onPassWordClick'", LinearLayout.class);
    // Display-only views such as these two icons get a field but no listener; only views in one of
    // the two arrays respond to taps.
    target.ivHonorCrownLevel = Utils.findRequiredViewAsType(source, R.id.iv_honor_crown_level, "field 'ivHonorCrownLevel'", ImageView.class);
    target.ivHonorStarsLevel = Utils.findRequiredViewAsType(source, R.id.iv_honor_stars_level, "field 'ivHonorStarsLevel'", ImageView.class);
    target.ivEyes = Utils.findRequiredViewAsType(source, R.id.iv_eyes, "field 'ivEyes' and method 'onPassWordClick'", ImageView.class);
    target.ivQueryAll = Utils.findRequiredViewAsType(source, R.id.iv_query_all, "field 'ivQueryAll' and method 'onClick'", ImageView.class);
    target.ivQueryAllMoney = Utils.findRequiredViewAsType(source, R.id.iv_query_all_money, "field 'ivQueryAllMoney' and method 'onPassWordClick'", ImageView.class);
    target.tvMedalCount = Utils.findRequiredViewAsType(source, R.id.tv_medal_count, "field 'tvMedalCount'", TextView.class);
    target.rl_medal = Utils.findRequiredViewAsType(source, R.id.rl_medal, "field 'rl_medal' and method 'onClick'", RelativeLayout.class);
    target.linearHonor = Utils.findRequiredViewAsType(source, R.id.linear_honor, "field 'linearHonor' and method 'onClick'", LinearLayout.class);
    target.mTvOrderQuery = Utils.findRequiredViewAsType(source, R.id.tv_order_query, "field 'mTvOrderQuery' and method 'onClick'", TextView.class);
    target.tvWaitPay = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay, "field 'tvWaitPay' and method 'onClick'", TextView.class);
    target.mTvMyPlanBook = Utils.findRequiredViewAsType(source, R.id.tv_my_plan_book, "field 'mTvMyPlanBook' and method 'onClick'", TextView.class);
    target.tvWaitRenewal = Utils.findRequiredViewAsType(source, R.id.tv_wait_renewal, "field 'tvWaitRenewal' and method 'onClick'", TextView.class);
    target.tvAlreadyInsured = Utils.findRequiredViewAsType(source, R.id.tv_already_insured, "field 'tvAlreadyInsured' and method 'onClick'", TextView.class);
    target.mTvTestBook = Utils.findRequiredViewAsType(source, R.id.tv_test_book, "field 'mTvTestBook' and method 'onClick'", TextView.class);
    target.tvContractsOurs = Utils.findRequiredViewAsType(source, R.id.tv_contracts_ours, "field 'tvContractsOurs' and method 'onClick'", TextView.class);
    target.tvUseAgreement = Utils.findRequiredViewAsType(source, R.id.tv_use_agreement, "field 'tvUseAgreement' and method 'onClick'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onClick'", TextView.class);
    target.tvAboutOurs = Utils.findRequiredViewAsType(source, R.id.tv_about_ours, "field 'tvAboutOurs' and method 'onClick'", TextView.class);
    target.mTvMyCommission = Utils.findRequiredViewAsType(source, R.id.tv_my_commission, "field 'mTvMyCommission' and method 'onPassWordClick'", TextView.class);
    target.mTvCustomManager = Utils.findRequiredViewAsType(source, R.id.tv_custom_manager, "field 'mTvCustomManager' and method 'onClick'", TextView.class);
    target.tvCooperationCompany = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_company, "field 'tvCooperationCompany' and method 'onClick'", TextView.class);
    target.mTvCollection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'mTvCollection' and method 'onClick'", TextView.class);
    // rvResultsAnalyze is typed as a RelativeLayout, and the lookup fails if the view with this id
    // is anything else.
    target.rvResultsAnalyze = Utils.findRequiredViewAsType(source, R.id.rv_results_analyze, "field 'rvResultsAnalyze'", RelativeLayout.class);
    target.mTvHintUse = Utils.findRequiredViewAsType(source, R.id.tv_hint_use, "field 'mTvHintUse'", TextView.class);
    target.tvOrderAction = Utils.findRequiredViewAsType(source, R.id.tv_order_action, "field 'tvOrderAction' and method 'onClick'", TextView.class);
    target.mTvTestWarning = Utils.findRequiredViewAsType(source, R.id.tv_test_warning, "field 'mTvTestWarning' and method 'onPassWordClick'", TextView.class);
    target.mTvHintUseReport = Utils.findRequiredViewAsType(source, R.id.tv_hint_use_report, "field 'mTvHintUseReport'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card' and method 'onClick'", TextView.class);
    target.tv_bmi_calculator = Utils.findRequiredViewAsType(source, R.id.tv_bmi_calculator, "field 'tv_bmi_calculator' and method 'onClick'", TextView.class);
    target.tv_ompound_calculator = Utils.findRequiredViewAsType(source, R.id.tv_ompound_calculator, "field 'tv_ompound_calculator' and method 'onClick'", TextView.class);
    // Lists every field whose description names onClick. The order has no effect, since each view
    // gets its own listener.
    onClickViews = new View[]{target.img_left_back, target.tvContractsOurs, target.tvAboutOurs, target.tvUseAgreement, target.tvCooperationCompany, target.tvPrivacyPolicy, target.ivUserPhoto, target.ivQueryAll, target.tvOrderAction, target.tvWaitPay, target.tvAlreadyInsured, target.tvWaitRenewal, target.ivGeneralVip, target.btnSign, target.mTvOrderQuery, target.mTvCollection, target.mTvCustomManager, target.mTvMyPlanBook, target.mTvTestBook, target.tv_bmi_calculator, target.tv_ompound_calculator, target.linearHonor, target.rl_medal, target.tv_card};
    for (View view : onClickViews) {
      // Each listener hands the clicked view to onClick, which must branch on its id. The
      // debouncing base drops a click that arrives before the previous one has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Built after the onClick group; since no view appears in both arrays, no listener set above
    // is overwritten.
    onPassWordClickViews = new View[]{target.mLinearMoney, target.mLinearDingdou, target.mLinearEarnings, target.mTvTestWarning, target.ivEyes, target.ivQueryAllMoney, target.mTvMyCommission};
    for (View view : onPassWordClickViews) {
      // Uses the same forwarding pattern, but to onPassWordClick, so these seven views never reach
      // onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPassWordClick(v);
        }
      });
    }
  }

  /**
   * Must be called at most once; afterwards the fragment may not read any of these fields.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    // The check and the nulling of target come first, so a second call throws before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in declaration order; a field read after this point yields null.
    target.btnSign = null;
    target.constraintcontent = null;
    target.constraintinfo = null;
    target.toolbar = null;
    target.img_left_back = null;
    target.llIncludeView = null;
    target.tvAuthType = null;
    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.tvUserWorkNum = null;
    target.ivGeneralVip = null;
    target.tvArea = null;
    target.mTvUsableBlance = null;
    target.mTvTotalAssets = null;
    target.mLinearMoney = null;
    target.mTvDingdouCount = null;
    target.mLinearDingdou = null;
    target.mLinearEarnings = null;
    target.ivHonorCrownLevel = null;
    target.ivHonorStarsLevel = null;
    target.ivEyes = null;
    target.ivQueryAll = null;
    target.ivQueryAllMoney = null;
    target.tvMedalCount = null;
    target.rl_medal = null;
    target.linearHonor = null;
    target.mTvOrderQuery = null;
    target.tvWaitPay = null;
    target.mTvMyPlanBook = null;
    target.tvWaitRenewal = null;
    target.tvAlreadyInsured = null;
    target.mTvTestBook = null;
    target.tvContractsOurs = null;
    target.tvUseAgreement = null;
    target.tvPrivacyPolicy = null;
    target.tvAboutOurs = null;
    target.mTvMyCommission = null;
    target.mTvCustomManager = null;
    target.tvCooperationCompany = null;
    target.mTvCollection = null;
    target.rvResultsAnalyze = null;
    target.mTvHintUse = null;
    target.tvOrderAction = null;
    target.mTvTestWarning = null;
    target.mTvHintUseReport = null;
    target.tv_card = null;
    target.tv_bmi_calculator = null;
    target.tv_ompound_calculator = null;

    // Both arrays are walked, so every listener set in the constructor is removed and no view
    // keeps the fragment alive through it.
    for (View view : onClickViews) {
      view.setOnClickListener(null);
    }
    onClickViews = null;

    for (View view : onPassWordClickViews) {
      view.setOnClickListener(null);
    }
    onPassWordClickViews = null;
  }
}
