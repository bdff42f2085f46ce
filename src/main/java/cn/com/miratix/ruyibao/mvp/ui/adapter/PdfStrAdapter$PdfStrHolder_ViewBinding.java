/*
 * Implements ButterKnife's Unbinder for PdfStrAdapter.PdfStrHolder: the constructor finds the
 * required tv_clause_name text view under the row view and stores it in the holder, and unbind
 * clears it, throwing IllegalStateException if called a second time.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class PdfStrAdapter$PdfStrHolder_ViewBinding implements Unbinder {
  private PdfStrAdapter.PdfStrHolder target;

  public PdfStrAdapter$PdfStrHolder_ViewBinding(PdfStrAdapter.PdfStrHolder target, View source) {
    this.target = target;

    target.tv_clause_name = Utils.findRequiredViewAsType(source, R.id.tv_clause_name, "field 'tv_clause_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PdfStrAdapter.PdfStrHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_clause_name = null;
  }
}
