/*
 * Shows the pages of an invitation being made, one layout and holder per step. getItemViewType
 * reads each page's type, and the same value chooses the layout in getLayoutId and the holder in
 * getHolder. Every holder sends taps to the base adapter's item-click listener. Step 3 and step 4
 * holders also send long presses, with their position and type, to the listener set through
 * setListener.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.invitation.InvitationPage;
import cn.com.miratix.ruyibao.mvp.ui.holder.MakeInvitationStep1Holder;
import cn.com.miratix.ruyibao.mvp.ui.holder.MakeInvitationStep2Holder;
import cn.com.miratix.ruyibao.mvp.ui.holder.MakeInvitationStep3Holder;
import cn.com.miratix.ruyibao.mvp.ui.holder.MakeInvitationStep4Holder;
import cn.com.miratix.ruyibao.mvp.ui.holder.MakeInvitationStep5Holder;

import java.util.List;

public class InvitationPageAdapter extends com.jess.arms.base.DefaultAdapter<InvitationPage> {


    /**
     * Lets the host tell which step was long-pressed, since viewType is passed along with the view
     * and position.
     */
    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position,int viewType);
    }

    /**
     * Used only by the step 3 and step 4 holders when a long press happens.
     */
    private OnItemLongClickListener listener;

    public InvitationPageAdapter(List<InvitationPage> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // Types 1 to 4 map to their own step layouts; any other value, including 5 or an
        // unexpected type, falls through to the step 5 layout.
        if (viewType == 1) {
            return R.layout.item_make_invitation_step1;
        } else if (viewType == 2) {
            return R.layout.item_make_invitation_step2;
        } else if (viewType == 3) {
            return R.layout.item_make_invitation_step3;
        } else if (viewType == 4) {
            return R.layout.item_make_invitation_step4;
        } else {
            return R.layout.item_make_invitation_step5;
        }
    }

    @Override
    public com.jess.arms.base.BaseHolder<InvitationPage> getHolder(View v, int viewType) {
        if (viewType == 1) {
            com.jess.arms.base.BaseHolder<InvitationPage> holder = new MakeInvitationStep1Holder(v);
            // The lambda captures viewType from this call, so the outer listener receives the step
            // type of the holder that was created, along with the item at the clicked position.
            holder.setOnItemClickListener((view, position) -> {
                // 如果要在item中响应点击事件,就交给外部setOnItemClick去处理
                if (mOnItemClickListener != null) {
                    // The item view v is passed on rather than the clicked view, so the outer
                    // listener always receives the whole row.
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            });
            return holder;
        } else if (viewType == 2) {
            com.jess.arms.base.BaseHolder<InvitationPage> holder = new MakeInvitationStep2Holder(v);
            holder.setOnItemClickListener((view, position) -> {
                // 如果要在item中响应点击事件,就交给外部setOnItemClick去处理
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            });
            return holder;
        } else if (viewType == 3) {
            MakeInvitationStep3Holder holder = new MakeInvitationStep3Holder(v);
            holder.setOnItemClickListener((view, position) -> {
                // 如果要在item中响应点击事件,就交给外部setOnItemClick去处理
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            });
            // Only steps 3 and 4 handle long presses; the holder reports its position and the
            // adapter adds the captured step type.
            holder.setLongClickListener(new MakeInvitationStep3Holder.ItemLongClickListener() {
                @Override
                public void onLongClick(View v, int position) {
                    listener.onItemLongClick(v, position,viewType);
                }
            });

            return holder;
        } else if (viewType == 4) {
            MakeInvitationStep4Holder holder = new MakeInvitationStep4Holder(v);
            holder.setOnItemClickListener((view, position) -> {
                // 如果要在item中响应点击事件,就交给外部setOnItemClick去处理
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            });
            // Step 4 forwards long presses the same way as step 3, through the holder's own
            // listener interface.
            holder.setLongClickListener(new MakeInvitationStep4Holder.Step4LongClickListener() {
                @Override
                public void onLongClick(View v, int position) {
                    listener.onItemLongClick(v, position,viewType);
                }
            });
            return holder;
        } else {
            // The else branch matches getLayoutId's fallback, so a type outside 1 to 4 gets the
            // step 5 holder with the step 5 layout.
            com.jess.arms.base.BaseHolder<InvitationPage> holder = new MakeInvitationStep5Holder(v);
            holder.setOnItemClickListener((view, position) -> {
                // 如果要在item中响应点击事件,就交给外部setOnItemClick去处理
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
                }
            });
            return holder;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The page type stored on each item is both the RecyclerView view type and the key used
        // above to choose the layout and holder.
        return mInfos.get(position).getPageType();
    }

    /**
     * Should be set before any step 3 or step 4 row can be long-pressed, because those callbacks
     * call it directly.
     */
    public void setListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }
}
