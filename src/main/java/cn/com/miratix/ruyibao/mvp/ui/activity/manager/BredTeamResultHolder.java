/*
 * Shows one BredTeamResponseDto as a result row with an icon, a title, a count, an arrow and two
 * premium totals. The views come from the @BindView fields, which are filled before setData runs.
 * Styling follows BredTeamRecommnedHolder and takes drawables and colours from resource ids in the
 * dto. The premium figures come from the dto's member response.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.widget.view.ShadowContainer;

import com.jess.arms.base.BaseHolder;

public class BredTeamResultHolder extends BaseHolder<BredTeamResponseDto> {

    @BindView(R.id.iv_bred_icon)
    ImageView ivBredIcon;
    @BindView(R.id.tv_bred_title)
    TextView tvBredTitle;
    @BindView(R.id.tv_bred_result_count)
    TextView tvBredResultCount;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.card_newly)
    ShadowContainer cardNewly;
    @BindView(R.id.constraintcontent)
    ConstraintLayout constraintcontent;
    @BindView(R.id.tv_totalValuePremium)
    TextView tvTotalValuePremium;
    @BindView(R.id.tv_totalPremium)
    TextView tvTotalPremium;

    public BredTeamResultHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(BredTeamResponseDto data, int position) {
        // As in the recommend row, the arrow is hidden only for a count of zero.
        ivArrow.setVisibility(data.getRecommendCount() == 0 ? View.GONE : View.VISIBLE);
        // The count is joined to an empty string so setText receives text, not a resource id.
        tvBredResultCount.setText(data.getRecommendCount() + "");
        tvBredTitle.setText(data.getBredName());
        ivBredIcon.setImageResource(data.getResId());
        constraintcontent.setBackground(itemView.getContext().getDrawable(data.getBgId()));
        ivArrow.setImageResource(data.getArrowId());
        ivBredIcon.setBackground(itemView.getContext().getDrawable(data.getCircleId()));
        tvBredResultCount.setTextColor(itemView.getContext().getColor(data.getTxtColorId()));
        tvBredTitle.setTextColor(itemView.getContext().getColor(data.getTxtColorId()));
        // Without a member response, the two premium views are not touched and keep whatever text
        // they already hold.
        if(data.getMemberResponse() !=null){
            // Both totals are shown as plain string conversions, with no number formatting.
            tvTotalPremium.setText(data.getMemberResponse().getTotalPremium()+"");
            tvTotalValuePremium.setText(data.getMemberResponse().getTotalValuePremium()+"");
        }
    }
}
