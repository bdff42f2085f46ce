/*
 * Binds tv_camera in LicensedCameraActivity and sends its clicks, through a debouncing listener,
 * to the activity's onClick. unbind detaches that listener and clears the field, and it throws if
 * called twice.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class LicensedCameraActivity_ViewBinding implements Unbinder {
  private LicensedCameraActivity target;

  /**
   * Kept so that unbind can remove the click listener after the field has been cleared.
   */
  private View clickedView;

  public LicensedCameraActivity_ViewBinding(final LicensedCameraActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tv_camera' and method 'onClick'");
    target.tv_camera = Utils.castView(view, R.id.tv_camera, "field 'tv_camera'", TextView.class);
    clickedView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not start the camera
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LicensedCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_camera = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
