/*
 * Fills one history row from a ProblemResponse. The type, submit date and content go through
 * UIUtils.changeView, and the answer status name is always shown. The reply block is shown only
 * when the answer status is 1.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.problems;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.UIUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.question.ProblemResponse;

import com.jess.arms.base.BaseHolder;

public class HistoryProblemHolder extends BaseHolder<ProblemResponse> {

    @BindView(R.id.tv_problem_type)
    TextView tvProblemType;

    @BindView(R.id.tv_problem_time)
    TextView tvProblemTime;

    @BindView(R.id.tv_problem_content)
    TextView tvProblemContent;

    @BindView(R.id.cl_problem)
    ConstraintLayout clProblem;

    @BindView(R.id.tv_replay_time)
    TextView tvReplayTime;

    @BindView(R.id.tv_problem_replay)
    TextView tvProblemReplay;

    @BindView(R.id.cl_replay)
    ConstraintLayout clReplay;

    @BindView(R.id.tv_anstwer_status)
    TextView mTvAnstwerStatus;


    public HistoryProblemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(ProblemResponse data, int position) {
        UIUtils.changeView(tvProblemType, data.getTypeName());
        UIUtils.changeView(tvProblemTime, data.getSubmitDate());
        UIUtils.changeView(tvProblemContent, data.getProblemContent());

        //回复状态
        mTvAnstwerStatus.setText(data.getAnswerStatusName());
        // Status 1 shows the reply block with its date and text. Any other status hides it. Both
        // branches set the visibility and the status text color, so a recycled row carries nothing
        // over from its previous item.
        if (data.getAnswerStatus() == 1){
            clReplay.setVisibility(View.VISIBLE);
            // The reply fields are written only in this branch. When the block is hidden they may
            // still hold an earlier item's text, but that text is not visible.
            tvReplayTime.setText(data.getAnswerDate());
            tvProblemReplay.setText(data.getAnswerContent());
            mTvAnstwerStatus.setTextColor(itemView.getContext().getColor(R.color.txt_color_303133));
        }else{
            clReplay.setVisibility(View.GONE);
            mTvAnstwerStatus.setTextColor(itemView.getContext().getColor(R.color.txt_color_ff6600));
        }

    }
}
