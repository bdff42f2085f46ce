/*
 * Binds the poster activity's views by resource id and assigns each one to the matching field of
 * the target activity. The left, right and share views also route their clicks into the activity's
 * onClick through a debouncing listener. unbind reverses all of this: it nulls every field and
 * removes the three listeners. A second unbind call throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.posters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class MakePostersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private MakePostersActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity fields are nulled.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewTvShare;

  public MakePostersActivity_ViewBinding(final MakePostersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has the wrong type,
    // and the quoted field description appears in the error.
    target.mllIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'mllIncludeView'", LinearLayout.class);
    target.viewstatusBar = Utils.findRequiredView(source, R.id.viewstatusBar, "field 'viewstatusBar'");
    target.ivPosters = Utils.findRequiredViewAsType(source, R.id.iv_posters, "field 'ivPosters'", ImageView.class);
    // Clickable views are looked up first and then cast, so the same instance is stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a rapid repeat click, so onClick is not run twice for one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound without listeners.
    target.rvPosters = Utils.findRequiredViewAsType(source, R.id.rv_posters, "field 'rvPosters'", RecyclerView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'frameLayout'", ConstraintLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.linearQr = Utils.findRequiredViewAsType(source, R.id.linear_qr, "field 'linearQr'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvQrTxt = Utils.findRequiredViewAsType(source, R.id.tv_qr_txt, "field 'tvQrTxt'", TextView.class);
    target.clBottomLayout = Utils.findRequiredViewAsType(source, R.id.cl_bottom_layout, "field 'clBottomLayout'", ConstraintLayout.class);
    target.mLinearPosterList = Utils.findRequiredViewAsType(source, R.id.linear_poster_list, "field 'mLinearPosterList'", LinearLayout.class);
    target.tvLicensedNum = Utils.findRequiredViewAsType(source, R.id.tv_licensed_num, "field 'tvLicensedNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MakePostersActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mllIncludeView = null;
    target.viewstatusBar = null;
    target.ivPosters = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvShare = null;
    target.rvPosters = null;
    target.frameLayout = null;
    target.ivPhoto = null;
    target.linearQr = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvRank = null;
    target.tvCompany = null;
    target.ivQrCode = null;
    target.tvQrTxt = null;
    target.clBottomLayout = null;
    target.mLinearPosterList = null;
    target.tvLicensedNum = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
  }
}
