/*
 * Binds four required views of the PDF screen into a PDFActivity and clears them on unbind. The
 * constructor must run on the inflated layout before initData reads the fields.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the toolbar icon row, the file list, the file name and the scroll view for the pages.
 */
public class PDFActivity_ViewBinding implements Unbinder {
  private PDFActivity target;

  /**
   * flPdf is looked up as a FrameLayout, which is where openPdf places each new viewer. A missing
   * id or another view type throws and names the field.
   */
  public PDFActivity_ViewBinding(PDFActivity target, View source) {
    this.target = target;

    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.rvPdfList = Utils.findRequiredViewAsType(source, R.id.rv_pdf_list, "field 'rvPdfList'", RecyclerView.class);
    target.flPdf = Utils.findRequiredViewAsType(source, R.id.fl_pdf, "field 'flPdf'", FrameLayout.class);
    target.tvPdfName = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tvPdfName'", TextView.class);
  }

  /**
   * The target reference is dropped first, so a second unbind throws instead of running again.
   */
  @Override
  public void unbind() {
    PDFActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.rvPdfList = null;
    target.flPdf = null;
    target.tvPdfName = null;
  }
}
