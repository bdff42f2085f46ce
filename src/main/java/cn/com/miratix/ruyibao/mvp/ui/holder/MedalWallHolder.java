/*
 * Shows one medal entry: its image, a name with version suffix, an "Lv" label, and optionally
 * either a progress bar toward the next threshold or a status text. When showProgress is set, the
 * medal is dimmed while count is below max. The status then depends on count compared with the
 * thresholds in customMedalLevelList, and findNextMaxLevel picks the bar's maximum. Every branch
 * sets the visibility of both the progress frame and the status, so recycled rows never keep a
 * previous state.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalLevelInfo;
import cn.com.miratix.ruyibao.mvp.model.entity.response.medal.MedalWallResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class MedalWallHolder extends BaseHolder<MedalWallResponse> {


    @BindView(R.id.iv_medal)
    ImageView mIvMedal;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_medal_name)
    TextView tv_medal_name;
    @BindView(R.id.tv_medal_status)
    TextView tv_medal_status;
    @BindView(R.id.tv_level)
    TextView tv_level;

    @BindView(R.id.frame_progress)
    FrameLayout frame_progress;

    /**
     * Always overwritten by the only constructor; it decides whether any progress or status is
     * shown.
     */
    private boolean showProgress = true;

    /**
     * @param itemView     列表项视图
     * @param showProgress 是否显示进度条
     */
    public MedalWallHolder(View itemView, boolean showProgress) {
        super(itemView);
        this.showProgress = showProgress;
    }

    @Override
    public void setData(MedalWallResponse data, int position) {
        mIvMedal.setImageResource(data.resId);

        // With no levels the name is shown bare as level 1. Otherwise, for example
        // currentMedalLevel 2 yields "Lv3" and the name followed by "V2".
        if (ArmsUtils.isEmpty(data.tmedalLevels)) {
            tv_medal_name.setText(data.resName);
            tv_level.setText("Lv1");
        } else {
            tv_level.setText("Lv" + (data.currentMedalLevel + 1));
            tv_medal_name.setText(data.resName + "V" + data.currentMedalLevel);
        }


        if (showProgress) {
            frame_progress.setVisibility(View.VISIBLE);

            // Half opacity while count is below max; reset to full otherwise, including for
            // recycled rows.
            if (data.count < data.max) {
                mIvMedal.setAlpha(0.5f);
            } else {
                mIvMedal.setAlpha(1.0f);
            }
            // Compares count with the last element of customMedalLevelList, treated as the top
            // threshold; reaching it shows the obtained label and hides the bar.
            if (data.count > 0) {
                final List<MedalLevelInfo> tmedalLevels = data.customMedalLevelList;
                if (data.count >= tmedalLevels.get(tmedalLevels.size() - 1).currentMaxlevel) {//已获得
                    tv_medal_status.setText("已获得");
                    frame_progress.setVisibility(View.GONE);
                    tv_medal_status.setVisibility(View.VISIBLE);

                    progress.setMax(data.max);
                } else {
                    frame_progress.setVisibility(View.VISIBLE);
                    tv_medal_status.setVisibility(View.GONE);
                    // For example, thresholds 10, 50, 100 and a count of 30 give a maximum of 50,
                    // so the bar shows 30 of 50.
                    progress.setMax(findNextMaxLevel(data.customMedalLevelList, data.count));

                }

                // This runs after setMax because ProgressBar clamps progress to the current
                // maximum.
                progress.setProgress(data.count);
            } else {
                // A count of zero or less shows the not-obtained label without a bar.
                frame_progress.setVisibility(View.GONE);
                tv_medal_status.setVisibility(View.VISIBLE);
                tv_medal_status.setText("未获得");
            }
        } else {
            // Without progress mode, both the bar and the status are hidden and the alpha is
            // restored to full.
            frame_progress.setVisibility(View.GONE);
            tv_medal_status.setVisibility(View.GONE);
            mIvMedal.setAlpha(1.0f);
        }

    }

    /**
     * Scans the list in order and returns the first currentMaxlevel strictly greater than the
     * given value, or the last one if none is greater. For example, with 10, 50, 100: a value of
     * 50 gives 100 and a value of 120 gives 100. The result is meaningful only for a non-empty
     * list in ascending order.
     */
    public int findNextMaxLevel(List<MedalLevelInfo> tmedalLevels, int maxleve) {

        for (int i = 0; i < tmedalLevels.size(); i++) {
            if (maxleve < tmedalLevels.get(i).currentMaxlevel) {
                return tmedalLevels.get(i).currentMaxlevel;
            }
        }

        return tmedalLevels.get(tmedalLevels.size() - 1).currentMaxlevel;
    }
}
