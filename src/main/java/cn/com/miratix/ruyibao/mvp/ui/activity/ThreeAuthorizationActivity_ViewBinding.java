/*
 * Binds the recycler view and bind button of a ThreeAuthorizationActivity from a source view and
 * forwards bind-button clicks to the activity's onClick through a debouncing listener. unbind
 * clears those fields and the click listener. A second call to unbind throws IllegalStateException
 * because target is already null.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ThreeAuthorizationActivity_ViewBinding implements Unbinder {
  private ThreeAuthorizationActivity target;

  private View bindingView;

  public ThreeAuthorizationActivity_ViewBinding(final ThreeAuthorizationActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // The button is looked up once as a plain View, so the same object can be cast into the field
    // and kept in bindingView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bindding, "field 'tv_bindding' and method 'onClick'");
    target.tv_bindding = Utils.castView(view, R.id.tv_bindding, "field 'tv_bindding'", TextView.class);
    bindingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThreeAuthorizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.tv_bindding = null;

    // Removing the listener drops its reference to target, so the activity is no longer reachable
    // through the button.
    bindingView.setOnClickListener(null);
    bindingView = null;
  }
}
