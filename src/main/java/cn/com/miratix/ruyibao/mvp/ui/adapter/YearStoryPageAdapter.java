/*
 * Shows YearStoryPageBean pages in three forms chosen by each bean's platform field: 0 gives a
 * platform page, 1 a personal page, and any other value a poster. getItemViewType returns that
 * field directly, and getHolder and getLayoutId branch on it the same way, so a layout and its
 * holder always match.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.YearStoryPageBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.YearStoryPersonalHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.YearStoryPlatformHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.YearStoryPosterHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class YearStoryPageAdapter extends DefaultAdapter<YearStoryPageBean> {

    public YearStoryPageAdapter(List<YearStoryPageBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<YearStoryPageBean> getHolder(View itemView, int viewType) {
        if(viewType==0){
            return new YearStoryPlatformHolder(itemView);
        }else if(viewType==1){
            return new YearStoryPersonalHolder(itemView);
        }else {
            return new YearStoryPosterHolder(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a bean with platform 5 falls into the last branch of both methods and becomes a
        // poster page.
        return mInfos.get(position).platform;
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==0){
            return R.layout.include_platform_page;
        }else if(viewType==1){
            return R.layout.include_personal_page;
        }else {
            return R.layout.include_yearstory_poster;
        }
    }

}
