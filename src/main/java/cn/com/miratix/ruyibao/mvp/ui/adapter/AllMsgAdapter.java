/*
 * Feeds message records into a list, one row layout for every record, and builds each row's holder
 * with the message type set when the adapter is created.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.msg.AllMsgResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.AllMsgHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class AllMsgAdapter extends DefaultAdapter<AllMsgResponseDto> {
    /**
     * The list's message type, handed to every holder.
     */
    private int msgType;

    public AllMsgAdapter(List<AllMsgResponseDto> infos, int msgType) {
        super(infos);
        this.msgType = msgType;
    }



    @Override
    public BaseHolder<AllMsgResponseDto> getHolder(View view, int viewType) {
        // Every holder gets the same msgType, so one adapter shows only one message type; a list
        // of another type needs a new adapter.
        return new AllMsgHolder(view, msgType);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_all_msg_record;
    }
}
