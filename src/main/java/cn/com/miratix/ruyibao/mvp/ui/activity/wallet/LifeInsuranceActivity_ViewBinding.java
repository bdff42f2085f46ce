/*
 * Looks up the year button, the month list and the empty-view container in source and stores them
 * in the activity; unbind clears all three, and it works only once.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

/**
 * Binds the year button, the month list and the empty view container.
 */
public class LifeInsuranceActivity_ViewBinding implements Unbinder {
  private LifeInsuranceActivity target;

  public LifeInsuranceActivity_ViewBinding(LifeInsuranceActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvSelectYear = Utils.findRequiredViewAsType(source, R.id.tv_select_year, "field 'tvSelectYear'", TextView.class);
    target.rvLifeInsurance = Utils.findRequiredViewAsType(source, R.id.rv_life_insurance, "field 'rvLifeInsurance'", RecyclerView.class);
    target.linearNotResult = Utils.findRequiredViewAsType(source, R.id.linear_not_result, "field 'linearNotResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LifeInsuranceActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectYear = null;
    target.rvLifeInsurance = null;
    target.linearNotResult = null;
  }
}
