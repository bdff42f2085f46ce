/*
 * Binds CalendarHolder's single day view by id and clears it on unbind. The lookup is required,
 * and a second unbind throws because the holder reference is already gone.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class CalendarHolder_ViewBinding implements Unbinder {
  private CalendarHolder target;

  public CalendarHolder_ViewBinding(CalendarHolder target, View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field, so any repeated call stops at the check above.
    this.target = null;

    target.tv_day = null;
  }
}
