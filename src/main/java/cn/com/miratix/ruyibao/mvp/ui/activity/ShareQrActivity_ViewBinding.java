/*
 * Butter Knife binding for ShareQrActivity: the constructor finds the toolbar title, the card's
 * text and image views and the share button, and only the share button gets a click listener,
 * routed to OnClick. unbind nulls every bound field and detaches that listener, and it may run
 * only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ShareQrActivity_ViewBinding implements Unbinder {
  private ShareQrActivity target;

  private View viewBtnShare;

  public ShareQrActivity_ViewBinding(final ShareQrActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar title is bound with no listener; only the share button takes clicks.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvUseName = Utils.findRequiredViewAsType(source, R.id.tv_use_name, "field 'tvUseName'", TextView.class);
    target.tvUsePhone = Utils.findRequiredViewAsType(source, R.id.tv_use_phone, "field 'tvUsePhone'", TextView.class);
    target.tvUseAccount = Utils.findRequiredViewAsType(source, R.id.tv_use_account, "field 'tvUseAccount'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'OnClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    // The debouncing listener drops clicks that follow too closely, so one tap opens the dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareQrActivity target = this.target;
    // Once the target is cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivPhoto = null;
    target.tvUseName = null;
    target.tvUsePhone = null;
    target.tvUseAccount = null;
    target.ivQrCode = null;
    target.btnShare = null;

    // Detaching the listener drops the button's hold on the activity.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
  }
}
