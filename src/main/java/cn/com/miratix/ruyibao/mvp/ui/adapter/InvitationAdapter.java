/*
 * Lists invitation letter records, inflating one layout per row and binding it with a holder that
 * is built from the view alone.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationLetterResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class InvitationAdapter extends DefaultAdapter<InvitationLetterResponseDto> {

    public InvitationAdapter(List<InvitationLetterResponseDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<InvitationLetterResponseDto> getHolder(View view, int viewType) {
        // A new holder is made for each inflated row; the record it shows does not come through
        // this constructor.
        return new InvitationHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_invitaion_data;
    }
}
