/*
 * Looks up the allowance text view and the partners' list in source and stores them in the
 * activity; unbind clears both, and it works only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the allowance lines and the partners' list.
 */
public class ComissionManagerActivity_ViewBinding implements Unbinder {
  private ComissionManagerActivity target;

  public ComissionManagerActivity_ViewBinding(ComissionManagerActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has another type.
    target.tvComissionItems = Utils.findRequiredViewAsType(source, R.id.tv_comission_items, "field 'tvComissionItems'", TextView.class);
    target.rvSubPartner = Utils.findRequiredViewAsType(source, R.id.rv_sub_partner, "field 'rvSubPartner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComissionManagerActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComissionItems = null;
    target.rvSubPartner = null;
  }
}
