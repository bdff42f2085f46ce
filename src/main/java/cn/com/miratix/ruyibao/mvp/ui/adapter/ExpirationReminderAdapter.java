/*
 * Lists ExpirationReminderResponse records as item_expiraition_reminder rows, each bound by an
 * ExpirationReminderHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.order.ExpirationReminderResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.ExpirationReminderHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ExpirationReminderAdapter extends DefaultAdapter<ExpirationReminderResponse> {


    public ExpirationReminderAdapter(List<ExpirationReminderResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ExpirationReminderResponse> getHolder(View view, int viewType) {

        return new ExpirationReminderHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        // There is only one layout, so viewType is ignored; a second row kind needs matching
        // changes here and in getHolder.
        return R.layout.item_expiraition_reminder;
    }
}
