/*
 * Binds each view field of HomeOfficeActivity by its layout id within a source view, and gives
 * nine of those views a debouncing click listener that forwards to the activity's onClick. The
 * constructor fills every field at once and fails on the first id that is missing or of the wrong
 * type. References to the nine clickable views are kept here so unbind can remove their listeners
 * after the activity's fields have been cleared. unbind nulls every bound field, can run only
 * once, and throws on a second call.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.youth.banner.Banner;

public class HomeOfficeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private HomeOfficeActivity target;

  /**
   * Kept apart from the activity's fields so their listeners can still be removed after those
   * fields are nulled.
   */
  private View savePicView;
  private View serviceView;
  private View yuyueTrackView;
  private View showOurView;
  private View editIntroduceView;
  private View showWorkView;
  private View addExperienceView;
  private View editInfoView;
  private View includeView;

  public HomeOfficeActivity_ViewBinding(HomeOfficeActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field when the id is absent from source or the view is not
    // an ImageView.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    View view;
    // Clickable views are found once and then cast, so the same View is stored in the field and
    // gets the listener; the message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "field 'tvSavePic' and method 'onClick'");
    target.tvSavePic = Utils.castView(view, R.id.tv_save_pic, "field 'tvSavePic'", TextView.class);
    savePicView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot, for
    // example, open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's target parameter, not the field, so the listener keeps working
        // whether or not the field has been cleared until unbind removes it.
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuyue_track, "field 'tvYuyueTrack' and method 'onClick'");
    target.tvYuyueTrack = Utils.castView(view, R.id.tv_yuyue_track, "field 'tvYuyueTrack'", TextView.class);
    yuyueTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_our, "field 'tvShowOur' and method 'onClick'");
    target.tvShowOur = Utils.castView(view, R.id.tv_show_our, "field 'tvShowOur'", TextView.class);
    showOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_introduce, "field 'tvEditIntroduce' and method 'onClick'");
    target.tvEditIntroduce = Utils.castView(view, R.id.tv_edit_introduce, "field 'tvEditIntroduce'", TextView.class);
    editIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_work, "field 'tvShowWork' and method 'onClick'");
    target.tvShowWork = Utils.castView(view, R.id.tv_show_work, "field 'tvShowWork'", TextView.class);
    showWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_experience, "field 'tvAddExperience' and method 'onClick'");
    target.tvAddExperience = Utils.castView(view, R.id.tv_add_experience, "field 'tvAddExperience'", TextView.class);
    addExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onClick'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are bound in one step by type.
    target.linearIntroduction = Utils.findRequiredViewAsType(source, R.id.linear_introduction, "field 'linearIntroduction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
    target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    includeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.notIntroduceView = Utils.findRequiredViewAsType(source, R.id.notIntroduceView, "field 'notIntroduceView'", TextView.class);
    target.notWorkView = Utils.findRequiredViewAsType(source, R.id.notWorkView, "field 'notWorkView'", TextView.class);
    target.tv_personal_content = Utils.findRequiredViewAsType(source, R.id.tv_personal_content, "field 'tv_personal_content'", TextView.class);
    target.linear_type = Utils.findRequiredViewAsType(source, R.id.linear_type, "field 'linear_type'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_wrok_track = Utils.findRequiredViewAsType(source, R.id.rv_wrok_track, "field 'rv_wrok_track'", RecyclerView.class);
    target.linearInclude = Utils.findRequiredViewAsType(source, R.id.linear_include, "field 'linearInclude'", LinearLayout.class);
    target.ivCardPhoto = Utils.findRequiredViewAsType(source, R.id.iv_card_photo, "field 'ivCardPhoto'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardMobile = Utils.findRequiredViewAsType(source, R.id.tv_card_mobile, "field 'tvCardMobile'", TextView.class);
    target.tvCardWechatcode = Utils.findRequiredViewAsType(source, R.id.tv_card_wechatcode, "field 'tvCardWechatcode'", TextView.class);
    target.tvSmallName = Utils.findRequiredViewAsType(source, R.id.tv_small_name, "field 'tvSmallName'", TextView.class);
    target.tvCopyWriter = Utils.findRequiredViewAsType(source, R.id.tv_copy_writer, "field 'tvCopyWriter'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeOfficeActivity target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a failure further down still leaves the binding marked as
    // unbound.
    this.target = null;

    target.ivPhoto = null;
    target.tvSavePic = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvWechatNum = null;
    target.tvService = null;
    target.tvYuyueTrack = null;
    target.tvShowOur = null;
    target.tvEditIntroduce = null;
    target.tvShowWork = null;
    target.tvAddExperience = null;
    target.tvEditInfo = null;
    target.linearIntroduction = null;
    target.llIncludeView = null;
    target.notIntroduceView = null;
    target.notWorkView = null;
    target.tv_personal_content = null;
    target.linear_type = null;
    target.banner = null;
    target.rv_wrok_track = null;
    target.linearInclude = null;
    target.ivCardPhoto = null;
    target.tvCardName = null;
    target.tvCardMobile = null;
    target.tvCardWechatcode = null;
    target.tvSmallName = null;
    target.tvCopyWriter = null;
    target.ivQrCode = null;

    // Listeners are removed through the saved views because the activity's matching fields are
    // already null at this point.
    savePicView.setOnClickListener(null);
    savePicView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    yuyueTrackView.setOnClickListener(null);
    yuyueTrackView = null;
    showOurView.setOnClickListener(null);
    showOurView = null;
    editIntroduceView.setOnClickListener(null);
    editIntroduceView = null;
    showWorkView.setOnClickListener(null);
    showWorkView = null;
    addExperienceView.setOnClickListener(null);
    addExperienceView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    includeView.setOnClickListener(null);
    includeView = null;
  }
}
