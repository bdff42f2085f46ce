/*
 * Turns subscription track records into list rows, all of one layout and bound by one holder
 * class.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.office.SubscribeTrackResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.SubscribeTrackHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 我的预约轨迹
 */
public class SubscribeTrackAdapter extends DefaultAdapter<SubscribeTrackResponse> {

    public SubscribeTrackAdapter(List<SubscribeTrackResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<SubscribeTrackResponse> getHolder(View view, int viewType) {
        // The holder receives only the view; nothing else about the record is passed in when it is
        // created.
        return new SubscribeTrackHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_subscribe_track;
    }
}
