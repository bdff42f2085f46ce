/*
 * Assigns PostersettingActivity's view fields from the views with matching ids in a source view,
 * attaches the tv_custom click handler, and on unbind drops every field reference and that
 * listener. Each lookup is required, so a layout that lacks one of these ids, or holds a view of
 * another type there, fails during binding before the activity touches the field. The binding must
 * be made after the layout exists, and it can be unbound only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwitchBtn;

public class PostersettingActivity_ViewBinding implements Unbinder {
  private PostersettingActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's tvCustom field is nulled.
   */
  private View tvCustomView;

  public PostersettingActivity_ViewBinding(final PostersettingActivity target, View source) {
    this.target = target;

    // Holds the one view that needs both a field and a click listener.
    View view;
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    // Looked up without a type check, since the field is declared as a plain View.
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
    target.swAll = Utils.findRequiredViewAsType(source, R.id.sw_all, "field 'swAll'", SwitchBtn.class);
    target.swPersonalInfo = Utils.findRequiredViewAsType(source, R.id.sw_personal_info, "field 'swPersonalInfo'", SwitchBtn.class);
    target.tvCustomRank = Utils.findRequiredViewAsType(source, R.id.tv_custom_rank, "field 'tvCustomRank'", TextView.class);
    // The description names both the field and the method, and ButterKnife uses it in its error
    // text if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'tvCustom' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.tvCustom = Utils.castView(view, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    tvCustomView = view;
    // The debouncing wrapper drops rapid repeat clicks and forwards the rest to onClick, which
    // opens the rank dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups follow one pattern, each cast to its field's declared class.
    target.swRank = Utils.findRequiredViewAsType(source, R.id.sw_rank, "field 'swRank'", SwitchBtn.class);
    target.swCompany = Utils.findRequiredViewAsType(source, R.id.sw_company, "field 'swCompany'", SwitchBtn.class);
    target.swQrcode = Utils.findRequiredViewAsType(source, R.id.sw_qrcode, "field 'swQrcode'", SwitchBtn.class);
    target.ivPosters = Utils.findRequiredViewAsType(source, R.id.iv_posters, "field 'ivPosters'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.linearQr = Utils.findRequiredViewAsType(source, R.id.linear_qr, "field 'linearQr'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.linearPersonalInfo = Utils.findRequiredViewAsType(source, R.id.linear_personal_info, "field 'linearPersonalInfo'", LinearLayout.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.clPosterPreview = Utils.findRequiredViewAsType(source, R.id.cl_poster_preview, "field 'clPosterPreview'", ConstraintLayout.class);
    target.radioSmallShop = Utils.findRequiredViewAsType(source, R.id.radio_small_shop, "field 'radioSmallShop'", RadioButton.class);
    target.clBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'clBottomLayout'", ConstraintLayout.class);
    target.tvQrTxt = Utils.findRequiredViewAsType(source, R.id.tv_qr_txt, "field 'tvQrTxt'", TextView.class);
    target.linearPost = Utils.findRequiredViewAsType(source, R.id.linear_post, "field 'linearPost'", LinearLayout.class);
    target.linearAll = Utils.findRequiredViewAsType(source, R.id.linear_all, "field 'linearAll'", LinearLayout.class);
    target.tvLicensedNum = Utils.findRequiredViewAsType(source, R.id.tv_licensed_num, "field 'tvLicensedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PostersettingActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; the activity must not use them
    // after unbind.
    target.llIncludeView = null;
    target.viewstatusBar = null;
    target.swAll = null;
    target.swPersonalInfo = null;
    target.tvCustomRank = null;
    target.tvCustom = null;
    target.swRank = null;
    target.swCompany = null;
    target.swQrcode = null;
    target.ivPosters = null;
    target.ivPhoto = null;
    target.linearQr = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvMobile = null;
    target.linearPersonalInfo = null;
    target.tvRank = null;
    target.tvCompany = null;
    target.ivQrCode = null;
    target.clPosterPreview = null;
    target.radioSmallShop = null;
    target.clBottomLayout = null;
    target.tvQrTxt = null;
    target.linearPost = null;
    target.linearAll = null;
    target.tvLicensedNum = null;

    // The listener is removed through the stored view, because target.tvCustom is already null by
    // this point.
    tvCustomView.setOnClickListener(null);
    tvCustomView = null;
  }
}
