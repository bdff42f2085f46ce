/*
 * Lists RenewalResponse records as item_renewal_alert rows bound by RenewalAlertHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.pro.RenewalResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.RenewalAlertHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class RenewalAlertAdapter extends DefaultAdapter<RenewalResponse> {


    public RenewalAlertAdapter(List<RenewalResponse> infos) {
        super(infos);
    }

    /**
     * viewType is ignored; every row gets the same holder class and layout, so a second row kind
     * needs changes here and in getLayoutId.
     */
    @Override
    public BaseHolder<RenewalResponse> getHolder(View view, int viewType) {

        return new RenewalAlertHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_renewal_alert;
    }
}
