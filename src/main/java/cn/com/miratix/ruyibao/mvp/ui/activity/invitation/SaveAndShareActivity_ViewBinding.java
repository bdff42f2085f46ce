/*
 * Assigns the activity's six view fields from the source layout and sends clicks on the edit-again
 * and share views to the activity's single onClick, which switches on the view id. Both listeners
 * are DebouncingOnClickListener instances, which ignore rapid repeat clicks. unbind may run once.
 * It clears the fields and removes both listeners through the views kept in tvResetEditorView and
 * tvShareView, because the matching target fields are already null by then.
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

public class SaveAndShareActivity_ViewBinding implements Unbinder {
  private SaveAndShareActivity target;

  private View tvResetEditorView;

  private View tvShareView;

  public SaveAndShareActivity_ViewBinding(final SaveAndShareActivity target, View source) {
    this.target = target;

    View view;
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.vp2 = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'vp2'", ViewPager2.class);
    // The plain View is looked up first and then cast, instead of using findRequiredViewAsType,
    // because the untyped view is also stored so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_reset_editor, "field 'tvResetEditor' and method 'onClick'");
    target.tvResetEditor = Utils.castView(view, R.id.tv_reset_editor, "field 'tvResetEditor'", TextView.class);
    tvResetEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaveAndShareActivity target = this.target;
    // Clearing target first means any later unbind call throws here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackground = null;
    target.vp2 = null;
    target.tvResetEditor = null;
    target.tvShare = null;
    target.linearBottom = null;
    target.llIncludeView = null;

    // The stored views are used because target.tvResetEditor and target.tvShare were set to null
    // above.
    tvResetEditorView.setOnClickListener(null);
    tvResetEditorView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
