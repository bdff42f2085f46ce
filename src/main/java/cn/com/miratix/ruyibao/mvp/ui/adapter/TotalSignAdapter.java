/*
 * Shows calendar entries as sign image rows, each built from one layout and bound by the same
 * holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.CalendarBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.TotalSignHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class TotalSignAdapter extends DefaultAdapter<CalendarBean> {

    public TotalSignAdapter(List<CalendarBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CalendarBean> getHolder(View view, int viewType) {
        return new TotalSignHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is not read, so every calendar entry uses this image row.
        return R.layout.item_sign_img;
    }
}
