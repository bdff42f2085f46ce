/*
 * Lists invitation record entries in one row layout, each row bound by a holder built from its
 * inflated view with no extra settings.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationRecordResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationRecordHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class InvitationRecordAdapter extends DefaultAdapter<InvitationRecordResponseDto> {

    public InvitationRecordAdapter(List<InvitationRecordResponseDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<InvitationRecordResponseDto> getHolder(View view, int viewType) {
        // There is no view-type switch: every record, whatever it holds, uses this holder.
        return new InvitationRecordHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_invitation_record;
    }
}
