/*
 * Connects a SmallShopHolder to its layout. The constructor finds twelve views by id under the
 * source view, including the ConstraintLayout card, and stores each in the holder field of the
 * same name. unbind nulls all twelve fields and forgets the holder, so a second call throws.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.miratix.ruyibao.R;

public class SmallShopHolder_ViewBinding implements Unbinder {
  /**
   * Live holder reference; unbind sets it to null to mark the bindings cleared.
   */
  private SmallShopHolder target;

  public SmallShopHolder_ViewBinding(SmallShopHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail, with the quoted field name
    // in the error.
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
    target.mIvAlreadyDown = Utils.findRequiredViewAsType(source, R.id.iv_already_down, "field 'mIvAlreadyDown'", ImageView.class);
    target.constraintcontent = Utils.findRequiredViewAsType(source, R.id.constraintcontent, "field 'constraintcontent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SmallShopHolder target = this.target;
    // Reading and clearing this.target first ensures the fields below are nulled at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields bound in the constructor are reset here, including the three that
    // onRelease leaves set.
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
    target.mIvAlreadyDown = null;
    target.constraintcontent = null;
  }
}
