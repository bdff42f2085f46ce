/*
 * Renders bred-team results with section headers. An entry whose title is empty becomes viewType 1
 * and gets item_bred_result with BredTeamResultHolder, and any other becomes 2 and gets
 * item_bred_title with BredTeamTitleHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BredTeamResultAdapter extends DefaultAdapter<BredTeamResponseDto> {

    public BredTeamResultAdapter(List<BredTeamResponseDto> mInfos, int type) {
        super(mInfos);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_bred_result;
        } else {
            return R.layout.item_bred_title;
        }
    }

    @Override
    public BaseHolder<BredTeamResponseDto> getHolder(View v, int viewType) {
        if (viewType == 1) {
            return new BredTeamResultHolder(v);
        } else {
            return new BredTeamTitleHolder(v);
        }
    }

    /**
     * Runs for each position before the layout and holder are chosen, so the title alone decides
     * how the row looks; mInfos must hold an element at position.
     */
    @Override
    public int getItemViewType(int position) {
        if (ArmsUtils.isEmpty(mInfos.get(position).getTitle())) {
            return 1;
        } else {
            return 2;
        }
    }
}
