/*
 * Binds ContractOursActivity's two rows and sends their clicks to its onClick. For each id it
 * finds the required view, casts it into the target field, keeps its own reference and attaches a
 * debouncing listener. unbind nulls the target fields and then uses the kept references to remove
 * the listeners.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ContractOursActivity_ViewBinding implements Unbinder {
  private ContractOursActivity target;

  /**
   * Kept apart from the target's field so unbind can still reach the view after
   * target.linearCallPhone has been nulled.
   */
  private View viewCallPhone;

  private View viewSugession;

  @UiThread
  public ContractOursActivity_ViewBinding(final ContractOursActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_call_phone, "field 'linearCallPhone' and method 'onClick'");
    target.linearCallPhone = Utils.castView(view, R.id.linear_call_phone, "field 'linearCallPhone'", LinearLayout.class);
    viewCallPhone = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_sugession, "field 'linearSugession' and method 'onClick'");
    target.linearSugession = Utils.castView(view, R.id.linear_sugession, "field 'linearSugession'", LinearLayout.class);
    viewSugession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractOursActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearCallPhone = null;
    target.linearSugession = null;

    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewSugession.setOnClickListener(null);
    viewSugession = null;
  }
}
