/*
 * Lists PlanPointsResponse records as item_dingdou_wait rows bound by DingDouWaitDetailHolder; the
 * viewType argument is ignored.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouWaitDetailHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Takes the same item type as DingDouPlanDetailAdapter, so a list of plan points fits either
 * adapter.
 */
public class DingDouWaitDetailAdapter extends DefaultAdapter<PlanPointsResponse> {


    public DingDouWaitDetailAdapter(List<PlanPointsResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PlanPointsResponse> getHolder(View view, int viewType) {

        return new DingDouWaitDetailHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_dingdou_wait;
    }
}
