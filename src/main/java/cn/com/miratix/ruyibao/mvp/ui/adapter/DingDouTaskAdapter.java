/*
 * Renders a mixed list of DingDouConfigResponse items in which each item's isTitle flag picks its
 * row kind: view type 0 for a title row, 1 for a task row. getItemViewType sets the type, and
 * getHolder and getLayoutId branch on it the same way, so a title layout is always paired with a
 * title holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouTaskHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.DingDouTaskTitleHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class DingDouTaskAdapter extends DefaultAdapter<DingDouConfigResponse> {


    public DingDouTaskAdapter(List<DingDouConfigResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<DingDouConfigResponse> getHolder(View view, int viewType) {
        if(viewType==0){
            return new DingDouTaskTitleHolder(view);
        }else {
            return new DingDouTaskHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Reads the item from mInfos, the list kept by the base adapter; the position must be
        // within that list.
        if(mInfos.get(position).isTitle){
            return 0;
        }else {
            return 1;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==0){
            return R.layout.dingdou_item_task_title;
        }else {
            return R.layout.item_dingdou_task;
        }

    }
}
