/*
 * Binds SendObjActivity's header view and list to the layout and routes header clicks to onClick
 * through a debouncing listener; unbind clears those fields and the listener, and may run only
 * once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.swipe.SwipeRecyclerView;

public class SendObjActivity_ViewBinding implements Unbinder {
  private SendObjActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131362561;

  public SendObjActivity_ViewBinding(final SendObjActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_include_view, "field 'llIncludeView' and method 'onClick'");
    target.llIncludeView = Utils.castView(view, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    view2131362561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    SendObjActivity target = this.target;
    // A second unbind throws instead of clearing again, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.recycleView = null;

    view2131362561.setOnClickListener(null);
    view2131362561 = null;
  }
}
