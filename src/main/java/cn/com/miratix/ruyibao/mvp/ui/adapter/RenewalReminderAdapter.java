/*
 * Lists renewal reminder entries in one of two row styles, chosen once for the whole list:
 * getItemViewType returns the viewType given to the constructor for every position. Type 0 uses
 * item_renewal_reminder2 with a RenewalNolifeHolder; any other value uses item_renewal_reminder
 * with a RenewalReminderHolder. Either way, clicks reported by the holder go to itemClickListener
 * with the row's root view.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.RenewalReminderOrderResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.RenewalNolifeHolder;
import cn.com.miratix.ruyibao.mvp.ui.holder.RenewalReminderHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.global.OnItemClickListener;

import java.util.List;

public class RenewalReminderAdapter extends DefaultAdapter<RenewalReminderOrderResponse.RenewalReminderResponse> {

    private OnItemClickListener itemClickListener;
    /**
     * Holds the most recently created RenewalReminderHolder; each holder created for a non-zero
     * type replaces it.
     */
    private RenewalReminderHolder reminderHolder;
    /**
     * Same value for every row; getHolder and getLayoutId receive it through getItemViewType.
     */
    private int viewType;


    public RenewalReminderAdapter(List<RenewalReminderOrderResponse.RenewalReminderResponse> infos, int index, int viewType) {
        super(infos);
        this.viewType = viewType;

    }

    @Override
    public BaseHolder<RenewalReminderOrderResponse.RenewalReminderResponse> getHolder(final View itemView, int viewType) {
        // Type 0 returns early with a RenewalNolifeHolder; any other value falls through to the
        // reminder holder below.
        if(viewType==0){
            RenewalNolifeHolder nolifeHolder = new RenewalNolifeHolder(itemView);
            nolifeHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
                @Override
                public void onViewClick(View view, int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(itemView, position);
                    }
                }
            });
            return nolifeHolder;
        }


        reminderHolder = new RenewalReminderHolder(itemView);
        reminderHolder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // The listener is read at click time; while it is null, the click is dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(itemView, position);
                }
            }
        });


        return reminderHolder;
    }


    @Override
    public int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public int getLayoutId(int viewType) {
        if(viewType==0){
            return R.layout.item_renewal_reminder2;
        }
        return R.layout.item_renewal_reminder;
    }



}
