/*
 * Looks up six views under the fragment's root view, stores them in the fragment's fields, and
 * sends clicks on three text views to the fragment's onClick through a debouncing listener. The
 * constructor does all the binding at once. unbind reverses it by clearing the fields and removing
 * the listeners, and it may be called only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the kind row, the product list, the refresh layout and the three buttons, which all go to
 * onClick.
 */
public class ProduceFragment_ViewBinding implements Unbinder {
  private ProduceFragment target;

  /**
   * The three clickable views, kept so that unbind can remove the listeners set here; null after
   * unbind.
   */
  private View[] clickViews;

  public ProduceFragment_ViewBinding(final ProduceFragment target, View source) {
    this.target = target;

    // The quoted description is what the lookup reports when the id is missing from the layout or
    // the view has a different type, so a layout change fails here rather than later.
    target.rvInsuranceType = Utils.findRequiredViewAsType(source, R.id.rv_insurance_type, "field 'rvInsuranceType'", RecyclerView.class);
    target.rvProduce = Utils.findRequiredViewAsType(source, R.id.rv_produce, "field 'rvProduce'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSelectCategory = Utils.findRequiredViewAsType(source, R.id.tv_select_category, "field 'tvSelectCategory' and method 'onClick'", TextView.class);
    target.tvSelectCompany = Utils.findRequiredViewAsType(source, R.id.tv_select_company, "field 'tvSelectCompany' and method 'onClick'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'", TextView.class);
    clickViews = new View[]{target.tvSelectCategory, target.tvSelectCompany, target.tvSearch};
    for (View view : clickViews) {
      // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
      // onClick once.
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
    ProduceFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInsuranceType = null;
    target.rvProduce = null;
    target.refreshLayout = null;
    target.tvSelectCategory = null;
    target.tvSelectCompany = null;
    target.tvSearch = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
