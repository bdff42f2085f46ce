/*
 * Renders invitation pages as small previews, picking a layout and a holder from each page's type.
 * It uses the same holder classes as the full-size preview, and only the layouts differ, each
 * being the _small variant. Page types 1 to 4 map to their own pair, and any other value falls
 * back to the fifth.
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

public class InvitationPreviewSmallAdapter extends DefaultAdapter<InvitationPage> {

    public InvitationPreviewSmallAdapter(List<InvitationPage> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<InvitationPage> getHolder(View v, int viewType) {
        // The holder chosen here must read the views of the small layout that getLayoutId picks
        // for the same viewType, so both branch chains have to change together.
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
        // The page type serves directly as the view type; a value outside 1 to 4 takes the final
        // branch in both methods.
        return mInfos.get(position).getPageType();
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_invitaion_preview_1_small;
        } else if (viewType == 2) {
            return R.layout.item_invitaion_preview_2_small;
        } else if (viewType == 3) {
            return R.layout.item_invitaion_preview_3_small;
        } else if (viewType == 4) {
            return R.layout.item_invitaion_preview_4_small;
        } else {
            return R.layout.item_invitaion_preview_5_small;
        }
    }
}
