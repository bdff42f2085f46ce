/*
 * Shows the title text of a BredTeamResponseDto as a header row, with its single TextView bound
 * before setData runs.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.app.utils.StatusUtils;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;

import com.jess.arms.base.BaseHolder;

public class BredTeamTitleHolder extends BaseHolder<BredTeamResponseDto> {
    @BindView(R.id.tv_bred_title)
    TextView tvBredTitle;

    public BredTeamTitleHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(BredTeamResponseDto data, int position) {
        // This row uses only the dto's title field.
        tvBredTitle.setText(data.getTitle());
        String s = StatusUtils.getRankStatus(itemView.getContext());

        if (!s.equals("300") && !s.equals("301") && !s.equals("500")
                && !s.equals("501") && !s.equals("700")) {
            s.equals("701");
        }
    }
}
