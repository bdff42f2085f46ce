/*
 * Declares an abstract holder for ManagerData with view fields for an insurance name and two
 * container-and-text pairs: a confirmed price and a premium.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ManagerData;

import com.jess.arms.base.BaseHolder;

public abstract class ResultInfoHolder extends BaseHolder<ManagerData> {
    @BindView(R.id.tv_insurance_name)
    TextView tv_insurance_name;

    @BindView(R.id.linear_price_confirmed)
    LinearLayout linear_price_confirmed;

    @BindView(R.id.tv_price_confirmed)
    TextView tv_price_confirmed;

    @BindView(R.id.linear_premium)
    LinearLayout linear_premium;

    @BindView(R.id.tv_premium)
    TextView tv_premium;

    /**
     * The protected no-argument constructor passes null to BaseHolder as the item view.
     */
    protected ResultInfoHolder() {
        super(null);
    }
}
