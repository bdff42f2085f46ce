/*
 * Adapter that shows each SubPartnerPacks entry as one row built from item_comission_sub_title.
 * Every position gets the same layout and the same StringViewHolder kind. setData copies the
 * entry's name and amount into the row's two text views.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceDetailResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 展示佣金数据 adapter
 */
public class ComissionDataAdpater extends DefaultAdapter<LifeInsuranceDetailResponse.SubPartnerPacks> {

     public ComissionDataAdpater(List<LifeInsuranceDetailResponse.SubPartnerPacks> data) {
         super(data);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.item_comission_sub_title;
    }


    @Override
    public BaseHolder<LifeInsuranceDetailResponse.SubPartnerPacks> getHolder(View v, int i) {
        return new StringViewHolder(v);
    }

    /**
     * Its two fields stay package-private so that the binding class in this package can assign
     * them.
     */
    public class StringViewHolder extends BaseHolder<LifeInsuranceDetailResponse.SubPartnerPacks> {
        @BindView(R.id.tv_value_name)
        TextView tv_value_name;

        @BindView(R.id.tv_key_name)
        TextView tv_key_name;

        public StringViewHolder(View view) {
            super(view);
        }

        @Override
        public void setData(LifeInsuranceDetailResponse.SubPartnerPacks data, int i) {
            // A null name still prints, as the text null before the suffix, because of how Java
            // string concatenation works.
            tv_value_name.setText(data.name + "打包利益");
            tv_key_name.setText(data.amount);
        }
    }
}
