/*
 * Displays a list of CalendarBean items, each shown in an item_day row and bound by a
 * CalendarHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.CalendarHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CalendarAdapter extends DefaultAdapter<CalendarBean> {


    /**
     * The list goes straight to the base adapter, which keeps it for binding; nothing else is set
     * up here.
     */
    public CalendarAdapter(List<CalendarBean> infos) {
        super(infos);


    }

    @Override
    public BaseHolder<CalendarBean> getHolder(View view, int viewType) {

        return new CalendarHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        return R.layout.item_day;
    }

}
