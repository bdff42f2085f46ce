/*
 * Connects the fields of MyInformationActivity to views in a source view, looking each one up by
 * id and checking its type. Six of those views also get click listeners that forward to the
 * activity's onClick. The constructor does the binding, and unbind undoes it by clearing every
 * field and listener. A second unbind throws, because the target reference is already null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MyInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a repeated unbind fail with IllegalStateException.
   */
  private MyInformationActivity target;

  /**
   * These six views are kept only so that unbind can remove their click listeners after the
   * activity fields have been cleared.
   */
  private View agentAgreementView;

  private View licenseInfoView;

  private View photoView;

  private View nikeView;

  private View bandCardView;

  private View leaveOfficeView;

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view is not the
    // given class. The quoted description names the field in that error.
    target.imgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'imgLeftBack'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvNike = Utils.findRequiredViewAsType(source, R.id.tv_nike, "field 'tvNike'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_service_area, "field 'tvServiceArea'", TextView.class);
    target.tvRecommendPersonal = Utils.findRequiredViewAsType(source, R.id.tv_recommend_personal, "field 'tvRecommendPersonal'", TextView.class);
    target.tvRealNameAuth = Utils.findRequiredViewAsType(source, R.id.tv_real_name_auth, "field 'tvRealNameAuth'", TextView.class);
    target.mlinearServiceArea = Utils.findRequiredViewAsType(source, R.id.linear_service_area, "field 'mlinearServiceArea'", LinearLayout.class);
    // For clickable rows, the view is found first and then cast, so one lookup serves both the
    // field and the listener. The description mentions both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.linear_agent_agreement, "field 'mlinearAgentAgreement' and method 'onClick'");
    target.mlinearAgentAgreement = Utils.castView(view, R.id.linear_agent_agreement, "field 'mlinearAgentAgreement'", LinearLayout.class);
    agentAgreementView = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still pending,
    // so quick double taps do not start two navigations. doClick passes the tapped view so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_license_info, "field 'mLinearLicenseInfo' and method 'onClick'");
    target.mLinearLicenseInfo = Utils.castView(view, R.id.linear_license_info, "field 'mLinearLicenseInfo'", LinearLayout.class);
    licenseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_photo, "field 'mRelativePhoto' and method 'onClick'");
    target.mRelativePhoto = Utils.castView(view, R.id.relative_photo, "field 'mRelativePhoto'", RelativeLayout.class);
    photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_nike, "field 'mRelativeNike' and method 'onClick'");
    target.mRelativeNike = Utils.castView(view, R.id.relative_nike, "field 'mRelativeNike'", RelativeLayout.class);
    nikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_band_card, "field 'mlinearBandCard' and method 'onClick'");
    target.mlinearBandCard = Utils.castView(view, R.id.linear_band_card, "field 'mlinearBandCard'", LinearLayout.class);
    bandCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_leave_office, "field 'mlinearLeaveOffice' and method 'onClick'");
    target.mlinearLeaveOffice = Utils.castView(view, R.id.linear_leave_office, "field 'mlinearLeaveOffice'", LinearLayout.class);
    leaveOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // The target is read and cleared before any other work, so a second call stops here instead of
    // dereferencing released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that are about to be discarded.
    // Any code that reads them afterwards sees null.
    target.imgLeftBack = null;
    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.ivPhoto = null;
    target.tvNike = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tvServiceArea = null;
    target.tvRecommendPersonal = null;
    target.tvRealNameAuth = null;
    target.mlinearServiceArea = null;
    target.mlinearAgentAgreement = null;
    target.mLinearLicenseInfo = null;
    target.mRelativePhoto = null;
    target.mRelativeNike = null;
    target.mlinearBandCard = null;
    target.mlinearLeaveOffice = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous objects that point at the activity.
    agentAgreementView.setOnClickListener(null);
    agentAgreementView = null;
    licenseInfoView.setOnClickListener(null);
    licenseInfoView = null;
    photoView.setOnClickListener(null);
    photoView = null;
    nikeView.setOnClickListener(null);
    nikeView = null;
    bandCardView.setOnClickListener(null);
    bandCardView = null;
    leaveOfficeView.setOnClickListener(null);
    leaveOfficeView = null;
  }
}
