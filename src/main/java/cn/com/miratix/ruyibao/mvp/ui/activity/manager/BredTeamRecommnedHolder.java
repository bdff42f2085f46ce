/*
 * Shows one BredTeamResponseDto as a list row with an icon, a title, a recommend count and an
 * arrow. The @BindView fields are filled from the item view by the matching binding class before
 * setData runs. setData then takes text, images, colours and backgrounds from resource ids held in
 * the dto.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;

import com.jess.arms.base.BaseHolder;

public class BredTeamRecommnedHolder extends BaseHolder<BredTeamResponseDto> {

    @BindView(R.id.iv_bred_icon)
    ImageView ivBredIcon;
    @BindView(R.id.tv_bred_title)
    TextView tvBredTitle;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.constraintcontent)
    ConstraintLayout constraintcontent;

    public BredTeamRecommnedHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BredTeamResponseDto data, int position) {
        // The arrow is hidden only when the count is exactly zero: a count of 0 gives GONE, and a
        // count of 3 gives VISIBLE.
        iv_arrow.setVisibility(data.getRecommendCount() == 0 ? View.GONE : View.VISIBLE);
        // Appending an empty string turns the count into text, so setText shows the number instead
        // of reading it as a string resource id.
        tvTotalCount.setText(data.getRecommendCount() + "");
        tvBredTitle.setText(data.getBredName());
        ivBredIcon.setImageResource(data.getResId());
        iv_arrow.setImageResource(data.getArrowId());
        // Context.getDrawable and getColor take resource ids, so the dto's circle, text colour and
        // background ids must name real resources.
        ivBredIcon.setBackground(itemView.getContext().getDrawable(data.getCircleId()));
        tvBredTitle.setTextColor(itemView.getContext().getColor(data.getTxtColorId()));
        tvTotalCount.setTextColor(itemView.getContext().getColor(data.getTxtColorId()));
        constraintcontent.setBackground(itemView.getContext().getDrawable(data.getBgId()));
    }
}
