/*
 * Finds each view that the product row shows in the row layout by its id and assigns it to the
 * matching field of the holder. If an id is missing or the view has the wrong type, the lookup
 * fails with an error that names the field. unbind sets those same fields to null and forgets the
 * holder. A second unbind throws IllegalStateException, so unbind may run only once per binding
 * object.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class ProduceHolder_ViewBinding implements Unbinder {
  private ProduceHolder target;

  /**
   * All lookups run here, so the holder's fields are set as soon as this object exists. The quoted
   * field name only feeds the error message.
   */
  public ProduceHolder_ViewBinding(ProduceHolder target, View source) {
    this.target = target;

    target.mIvPruducePic = Utils.findRequiredViewAsType(source, R.id.iv_pruduce_pic, "field 'mIvPruducePic'", ImageView.class);
    target.tvInsruanceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsruanceName'", TextView.class);
    target.mTvProduceName = Utils.findRequiredViewAsType(source, R.id.tv_produce_name, "field 'mTvProduceName'", TextView.class);
    target.mTvProIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_produce_introduce, "field 'mTvProIntroduce'", TextView.class);
    target.mTvAgeScope = Utils.findRequiredViewAsType(source, R.id.tv_age_scope, "field 'mTvAgeScope'", TextView.class);
    target.mTvNewsProduce = Utils.findRequiredViewAsType(source, R.id.tv_news_produce, "field 'mTvNewsProduce'", TextView.class);
    target.mTvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_recommended, "field 'mTvRecommended'", TextView.class);
    target.mtvHotSell = Utils.findRequiredViewAsType(source, R.id.tv_hot_sell, "field 'mtvHotSell'", TextView.class);
    target.mTvProPrice = Utils.findRequiredViewAsType(source, R.id.tv_produce_price, "field 'mTvProPrice'", TextView.class);
    target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mTvServicePrice'", TextView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
    target.linearCustomLabel = Utils.findRequiredViewAsType(source, R.id.linear_custom_label, "field 'linearCustomLabel'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.mTvResurce = Utils.findRequiredViewAsType(source, R.id.tv_resurce, "field 'mTvResurce'", TextView.class);
  }

  @Override
  public void unbind() {
    ProduceHolder target = this.target;
    // The stored target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // It is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.mIvPruducePic = null;
    target.tvInsruanceName = null;
    target.mTvProduceName = null;
    target.mTvProIntroduce = null;
    target.mTvAgeScope = null;
    target.mTvNewsProduce = null;
    target.mTvRecommended = null;
    target.mtvHotSell = null;
    target.mTvProPrice = null;
    target.mTvServicePrice = null;
    target.iv_sort = null;
    target.linearCustomLabel = null;
    target.tvShare = null;
    target.mTvResurce = null;
  }
}
