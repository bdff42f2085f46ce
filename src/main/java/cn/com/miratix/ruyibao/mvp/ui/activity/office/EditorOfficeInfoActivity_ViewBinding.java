/*
 * Connects EditorOfficeInfoActivity's view fields and click handler to an inflated layout, and
 * later undoes that wiring. The constructor looks up each view by id in source, casts it to the
 * field's type and assigns it to the target. The four clickable views are also kept here so that
 * unbind can remove their listeners. Each listener forwards to target.onClick, which switches on
 * the view id. unbind clears every field and listener and can run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class EditorOfficeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null marks the bindings as already released.
   */
  private EditorOfficeInfoActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view; the next three fields
   * serve the same purpose.
   */
  private View tvRightGoView;
  private View relativePhotoView;
  private View tvSaveInfoView;
  private View ivClearView;

  public EditorOfficeInfoActivity_ViewBinding(final EditorOfficeInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing from source or the view has another type,
    // and the description string names the field in the message.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.etPrintName = Utils.findRequiredViewAsType(source, R.id.et_print_name, "field 'etPrintName'", EditText.class);
    target.etPrintPhone = Utils.findRequiredViewAsType(source, R.id.et_print_phone, "field 'etPrintPhone'", EditText.class);
    target.etPrintWxnum = Utils.findRequiredViewAsType(source, R.id.et_print_wxnum, "field 'etPrintWxnum'", EditText.class);
    target.ivWxQr = Utils.findRequiredViewAsType(source, R.id.iv_wx_qr, "field 'ivWxQr'", ImageView.class);
    target.fragmeQr = Utils.findRequiredViewAsType(source, R.id.fragme_qr, "field 'fragmeQr'", FrameLayout.class);
    // Clickable views are looked up untyped first. The same reference then serves as the listener
    // host and, after castView, as the field.
    view = Utils.findRequiredView(source, R.id.tv_right_go, "field 'tvRightGo' and method 'onClick'");
    target.tvRightGo = Utils.castView(view, R.id.tv_right_go, "field 'tvRightGo'", TextView.class);
    tvRightGoView = view;
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_photo, "field 'relativePhoto' and method 'onClick'");
    target.relativePhoto = Utils.castView(view, R.id.relative_photo, "field 'relativePhoto'", RelativeLayout.class);
    relativePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_info, "field 'tvSaveInfo' and method 'onClick'");
    target.tvSaveInfo = Utils.castView(view, R.id.tv_save_info, "field 'tvSaveInfo'", TextView.class);
    tvSaveInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view is bound as a field only, with no listener, so unbind only nulls it.
    target.linearUploadWx = Utils.findRequiredViewAsType(source, R.id.linear_upload_wx, "field 'linearUploadWx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    EditorOfficeInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.etPrintName = null;
    target.etPrintPhone = null;
    target.etPrintWxnum = null;
    target.ivWxQr = null;
    target.fragmeQr = null;
    target.tvRightGo = null;
    target.relativePhoto = null;
    target.tvSaveInfo = null;
    target.linearUploadWx = null;
    target.ivClear = null;

    // The listeners are removed so that the views no longer reach the activity through onClick
    // once the bindings are cleared.
    tvRightGoView.setOnClickListener(null);
    tvRightGoView = null;
    relativePhotoView.setOnClickListener(null);
    relativePhotoView = null;
    tvSaveInfoView.setOnClickListener(null);
    tvSaveInfoView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
