/*
 * Binds the progress screen's RecyclerView and LinearLayout fields from the root view and clears
 * them in unbind. The constructor fails if either id is missing or has the wrong type. unbind
 * nulls target before the fields, so calling it twice throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.office;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SubscribeProgressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind.
   */
  private SubscribeProgressActivity target;

  public SubscribeProgressActivity_ViewBinding(SubscribeProgressActivity target, View source) {
    this.target = target;

    target.rvSubscribe = Utils.findRequiredViewAsType(source, R.id.rv_subscribe, "field 'rvSubscribe'", RecyclerView.class);
    target.linearInclude = Utils.findRequiredViewAsType(source, R.id.linear_include, "field 'linearInclude'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSubscribe = null;
    target.linearInclude = null;
  }
}
