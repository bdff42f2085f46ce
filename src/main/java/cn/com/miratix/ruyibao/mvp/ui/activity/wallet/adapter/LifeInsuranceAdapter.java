/*
 * Supplies a DefaultAdapter with one row layout and a LifeInsuranceHolder for each
 * LifeInsuranceResponse in the list passed to the constructor.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.LifeInsuranceResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class LifeInsuranceAdapter extends DefaultAdapter<LifeInsuranceResponse> {


    public LifeInsuranceAdapter(List<LifeInsuranceResponse> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.my_life_insurance_item;
    }

    @Override
    public BaseHolder<LifeInsuranceResponse> getHolder(View v, int viewType) {
         // viewType is ignored, so every row gets the same holder type, built around the inflated
         // row view.
         return new LifeInsuranceHolder(v);
    }
}
