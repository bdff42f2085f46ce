/*
 * Renders invitation pages at full size, picking a layout and a holder from each page's type.
 * getItemViewType reads the page type, and the base adapter then asks getLayoutId for the row
 * layout and getHolder for the binder, both keyed by that same value. Types 1 to 4 each have their
 * own pair, and any other value falls back to the fifth.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationPreViewHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationPreViewHolder2;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationPreViewHolder3;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationPreViewHolder4;
import cn.com.miratix.ruyibao.mvp.ui.holder.InvitationPreViewHolder5;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class InvitationPreviewAdapter extends DefaultAdapter<InvitationPage> {

    public InvitationPreviewAdapter(List<InvitationPage> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<InvitationPage> getHolder(View v, int viewType) {
        // Must match getLayoutId case for case: a page of type 3 gets InvitationPreViewHolder3
        // over item_invitaion_preview_3, and a page of type 0 or 7 lands on
        // InvitationPreViewHolder5.
        if (viewType == 1) {
            return new InvitationPreViewHolder(v);
        } else if (viewType == 2) {
            return new InvitationPreViewHolder2(v);
        } else if (viewType == 3) {
            return new InvitationPreViewHolder3(v);
        } else if (viewType == 4) {
            return new InvitationPreViewHolder4(v);
        } else {
            return new InvitationPreViewHolder5(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mInfos.get(position).getPageType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_invitaion_preview_1;
        } else if (viewType == 2) {
            return R.layout.item_invitaion_preview_2;
        } else if (viewType == 3) {
            return R.layout.item_invitaion_preview_3;
        } else if (viewType == 4) {
            return R.layout.item_invitaion_preview_4;
        } else {
            return R.layout.item_invitaion_preview_5;
        }
    }
}
