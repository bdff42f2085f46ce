/*
 * Binds the activity's views to its fields by id and sends clicks on the previous, next and
 * save/delete views to its onClick through debouncing listeners. The findRequired and cast calls
 * throw when an id is missing or has the wrong type, and their description strings name the field
 * in the error. The three clickable views are kept so unbind can detach their listeners. unbind
 * can run only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ScrollFrameLayout;

public class InvitationMakeStepActivity_ViewBinding implements Unbinder {
  private InvitationMakeStepActivity target;

  /**
   * These three view fields are held only so unbind can remove their click listeners.
   */
  private View viewUpStep;

  private View viewNextStep;

  private View viewSaveAndDelete;

  public InvitationMakeStepActivity_ViewBinding(final InvitationMakeStepActivity target, View source) {
    this.target = target;

    View view;
    target.vp2Preview = Utils.findRequiredViewAsType(source, R.id.vp2_preview, "field 'vp2Preview'", ViewPager2.class);
    target.fragmelayout = Utils.findRequiredViewAsType(source, R.id.fragmelayout, "field 'fragmelayout'", ScrollFrameLayout.class);
    target.vp2Editor = Utils.findRequiredViewAsType(source, R.id.vp2_editor, "field 'vp2Editor'", ViewPager2.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // One lookup serves both the typed field and the click listener, which is why the description
    // names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.tv_up_step, "field 'tvUpStep' and method 'onClick'");
    target.tvUpStep = Utils.castView(view, R.id.tv_up_step, "field 'tvUpStep'", TextView.class);
    viewUpStep = view;
    // A debouncing listener drops a click that closely follows another, so a double tap does not
    // send two page requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onClick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    viewNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saveanddelete, "field 'tv_saveanddelete' and method 'onClick'");
    target.tv_saveanddelete = Utils.castView(view, R.id.tv_saveanddelete, "field 'tv_saveanddelete'", TextView.class);
    viewSaveAndDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLeftBack = Utils.findRequiredViewAsType(source, R.id.img_left_back, "field 'imgLeftBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationMakeStepActivity target = this.target;
    // This guard makes unbind single-use: a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, activity code that touches them gets a NullPointerException.
    target.vp2Preview = null;
    target.fragmelayout = null;
    target.vp2Editor = null;
    target.tv_count = null;
    target.tvUpStep = null;
    target.tvNextStep = null;
    target.linearBottom = null;
    target.tv_saveanddelete = null;
    target.imgLeftBack = null;

    // The listeners are removed so retained views no longer call into the activity.
    viewUpStep.setOnClickListener(null);
    viewUpStep = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewSaveAndDelete.setOnClickListener(null);
    viewSaveAndDelete = null;
  }
}
