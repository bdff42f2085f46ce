/*
 * Connects the product page's layout views to the activity's fields. The constructor looks up each
 * view by id in source and stores it in target. It then wires share, buy, clause and resource to a
 * debouncing listener that calls target.onClick. unbind undoes this once, clearing every field and
 * listener.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.produce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the product views; share, buy, clause and resource go to onClick.
 */
public class ProduceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private ProduceDetailActivity target;

  /**
   * Kept so unbind can detach the same four listeners it attached.
   */
  private View[] clickViews;

  public ProduceDetailActivity_ViewBinding(final ProduceDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view has another type; the quoted text names
    // the field in that error.
    target.llIncludeView = Utils.findRequiredViewAsType(source, R.id.ll_include_view, "field 'llIncludeView'", LinearLayout.class);
    target.ivProPic = Utils.findRequiredViewAsType(source, R.id.iv_pro_pic, "field 'ivProPic'", ImageView.class);
    target.tvProName = Utils.findRequiredViewAsType(source, R.id.tv_pro_name, "field 'tvProName'", TextView.class);
    target.tvSellingPoint = Utils.findRequiredViewAsType(source, R.id.tv_selling_point, "field 'tvSellingPoint'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvAgeScope = Utils.findRequiredViewAsType(source, R.id.tv_age_scope, "field 'tvAgeScope'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare' and method 'onClick'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'", TextView.class);
    target.tvClause = Utils.findRequiredViewAsType(source, R.id.tv_clause, "field 'tvClause' and method 'onClick'", TextView.class);
    target.tvResurce = Utils.findRequiredViewAsType(source, R.id.tv_resurce, "field 'tvResurce' and method 'onClick'", TextView.class);
    // tv_compare is not in this list; its click is wired in initData.
    clickViews = new View[]{target.tvShare, target.tvBuy, target.tvClause, target.tvResurce};
    for (View view : clickViews) {
      // The debouncing listener drops a click that follows another too closely, so a double tap
      // does not open two pages.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProduceDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llIncludeView = null;
    target.ivProPic = null;
    target.tvProName = null;
    target.tvSellingPoint = null;
    target.tvSupplierName = null;
    target.tvAgeScope = null;
    target.tvNotice = null;
    target.tvShare = null;
    target.tvBuy = null;
    target.tvClause = null;
    target.tvResurce = null;

    // Detaching the listeners stops the views from keeping the cleared activity reachable through
    // target.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
