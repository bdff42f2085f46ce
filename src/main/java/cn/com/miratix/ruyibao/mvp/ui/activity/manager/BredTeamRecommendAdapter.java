/*
 * Shows a mixed list of team entries and section titles. getItemViewType marks an entry as a row
 * (1) when its title is empty and as a title (2) otherwise, and the layout and holder methods
 * switch on that value so each row gets a matching view and holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.manager;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class BredTeamRecommendAdapter extends DefaultAdapter<BredTeamResponseDto> {
    /**
     * 构造器
     */
    public BredTeamRecommendAdapter(List<BredTeamResponseDto> mInfos,int level) {
        super(mInfos);
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType ==1){
            return R.layout.item_bred_team;
        }else {
            return R.layout.item_bred_title;
        }
    }

    @Override
    public BaseHolder<BredTeamResponseDto> getHolder(View v, int viewType) {
        if (viewType == 1){
            return new BredTeamRecommnedHolder(v);
        }else {
            return new BredTeamTitleHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry with a non-empty title is drawn as a header, not a team row.
        if (ArmsUtils.isEmpty(mInfos.get(position).getTitle())) {
            return 1;
        } else {
            return 2;
        }
    }
}
