/*
 * Lists PolicyResponse records as item_policy_info rows, each bound by a PolicyInfoHolder, with a
 * single view type.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.PolicyResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.PolicyInfoHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PolicyInfoAdapter extends DefaultAdapter<PolicyResponse> {
    public PolicyInfoAdapter(List<PolicyResponse> infos) {
        super(infos);
    }

    /**
     * viewType is ignored; every row gets the same holder class.
     */
    @Override
    public BaseHolder<PolicyResponse> getHolder(View view, int viewType) {
        return new PolicyInfoHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_policy_info;
    }
}
