/*
 * Binds ProClauseActivity's single RecyclerView field to the layout view with id recycleView and
 * clears it on unbind. The target reference is nulled first, so a second unbind throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ProClauseActivity_ViewBinding implements Unbinder {
  private ProClauseActivity target;

  public ProClauseActivity_ViewBinding(ProClauseActivity target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProClauseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}
