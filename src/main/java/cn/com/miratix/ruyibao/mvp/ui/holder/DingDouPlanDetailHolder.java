/*
 * Shows one planned-points row: program name, a point count with the 豆 suffix and its creation
 * time. The policy number and effective date rows are shown only when follow is non-zero. Both
 * detail rows are switched together, so they are either both visible or both gone.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.PlanPointsResponse;

import com.jess.arms.base.BaseHolder;

/**
 * 计划获得holder
 */
public class DingDouPlanDetailHolder extends BaseHolder<PlanPointsResponse> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_plicy_num)
    TextView tvPlicyNum;
    @BindView(R.id.linear_num)
    LinearLayout linearNum;
    /**
     * Despite the field name, this view is bound to tv_create_time and receives effectiveDate.
     */
    @BindView(R.id.tv_create_time)
    TextView tvEffectTime;
    @BindView(R.id.linear_createtime)
    LinearLayout linearCreatetime;
    @BindView(R.id.tv_get_time)
    TextView tvGetTime;
    @BindView(R.id.tv_dingdou_count)
    TextView tvDingdouCount;

    public DingDouPlanDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(PlanPointsResponse data, int position) {
        tvName.setText(data.programName);
        // The suffix is appended directly, so 50 points reads as 50豆.
        tvDingdouCount.setText(data.points + "豆");
        tvGetTime.setText(data.createTime);
        // A follow of 0 hides both detail rows; any other value shows them and refills their text
        // on this bind.
        if (data.follow == 0) {
            linearNum.setVisibility(View.GONE);
            linearCreatetime.setVisibility(View.GONE);
        } else {
            linearNum.setVisibility(View.VISIBLE);
            linearCreatetime.setVisibility(View.VISIBLE);
            tvPlicyNum.setText(data.policyNo);
            tvEffectTime.setText(data.effectiveDate);
        }
    }

}
