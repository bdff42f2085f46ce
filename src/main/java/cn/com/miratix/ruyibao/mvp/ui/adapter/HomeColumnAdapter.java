/*
 * Binds a list of ColumnBean items to a RecyclerView. DefaultAdapter asks getLayoutId for the row
 * layout and getHolder for the holder that fills each inflated row, and every row uses
 * item_home_column whatever its view type.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;
import cn.com.miratix.ruyibao.mvp.ui.holder.HomeColumnHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class HomeColumnAdapter extends DefaultAdapter<ColumnBean> {
    public HomeColumnAdapter(List<ColumnBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_home_column;
    }
    @Override
    public BaseHolder<ColumnBean> getHolder(View v, int viewType) {
        return new HomeColumnHolder(v);
    }
}
