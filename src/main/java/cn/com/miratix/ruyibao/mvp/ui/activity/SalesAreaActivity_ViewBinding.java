/*
 * Binds the RecyclerView field of SalesAreaActivity to the view with id rv_sales_area and clears
 * it on unbind. A second unbind throws IllegalStateException.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SalesAreaActivity_ViewBinding implements Unbinder {
    private SalesAreaActivity target;

    public SalesAreaActivity_ViewBinding(SalesAreaActivity target, View source) {
        this.target = target;

        // Throws if the layout has no rv_sales_area or if that view is not a RecyclerView.
        target.rvSalesArea = Utils.findRequiredViewAsType(source,
                R.id.rv_sales_area, "field 'rvSalesArea'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SalesAreaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSalesArea = null;
    }
}
