/*
 * Lists PlanPointsResponse records in item_dingdou_plan rows bound by DingDouPlanDetailHolder;
 * there is one view type, so viewType is ignored.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouPlanDetailHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * Takes the same item type as DingDouWaitDetailAdapter, which differs only in its layout and
 * holder.
 */
public class DingDouPlanDetailAdapter extends DefaultAdapter<PlanPointsResponse> {


    public DingDouPlanDetailAdapter(List<PlanPointsResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PlanPointsResponse> getHolder(View view, int viewType) {

        return new DingDouPlanDetailHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_dingdou_plan;
    }
}
