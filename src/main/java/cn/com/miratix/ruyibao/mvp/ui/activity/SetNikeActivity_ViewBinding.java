/*
 * Butter Knife binding for SetNikeActivity: the constructor finds the nickname field, the back
 * view and the header container, and sends back clicks to onClick; unbind clears them and may run
 * only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.jess.arms.widget.ClearEditText;

public class SetNikeActivity_ViewBinding implements Unbinder {
  private SetNikeActivity target;

  private View viewTvLeftBack;

  public SetNikeActivity_ViewBinding(final SetNikeActivity target, View source) {
    this.target = target;

    View view;
    target.etNike = Utils.findRequiredViewAsType(source, R.id.et_nike, "field 'etNike'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_left_back, "field 'mTvLeftBack' and method 'onClick'");
    target.mTvLeftBack = Utils.castView(view, R.id.tv_left_back, "field 'mTvLeftBack'", TextView.class);
    viewTvLeftBack = view;
    // The debouncing listener ignores rapid repeat taps, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mllIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'mllIncludeView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SetNikeActivity target = this.target;
    // Bindings can be cleared only once; another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNike = null;
    target.mTvLeftBack = null;
    target.mllIncludeView = null;

    // Clearing the listener drops the view's reference to the activity.
    viewTvLeftBack.setOnClickListener(null);
    viewTvLeftBack = null;
  }
}
