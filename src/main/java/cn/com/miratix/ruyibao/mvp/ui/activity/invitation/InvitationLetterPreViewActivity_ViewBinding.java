/*
 * Binds the preview activity's pager, action text view and background image by id. Clicks on the
 * action view go to the activity's onClick through a debouncing listener. The action view is kept
 * in a field so unbind can remove that listener, after which the fields are nulled and a second
 * unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.invitation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class InvitationLetterPreViewActivity_ViewBinding implements Unbinder {
  private InvitationLetterPreViewActivity target;

  private View actionView;

  public InvitationLetterPreViewActivity_ViewBinding(InvitationLetterPreViewActivity target,
      View source) {
    this.target = target;

    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", ViewPager2.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action' and method 'onClick'");
    target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
    actionView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before passing the clicked view
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'mIvBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InvitationLetterPreViewActivity target = this.target;
    // target is nulled right after this check, so only the first unbind gets through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp2 = null;
    target.tv_action = null;
    target.mIvBg = null;

    // Removing the listener stops the view from keeping this binding and its activity reachable.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
