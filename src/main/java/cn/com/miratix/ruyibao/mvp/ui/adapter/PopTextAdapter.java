/*
 * Shows LevTwoMenusResponse entries as item_pop_text rows bound by PopTextHolder, with a single
 * view type.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevTwoMenusResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.PopTextHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PopTextAdapter extends DefaultAdapter<LevTwoMenusResponse> {

    public PopTextAdapter(List<LevTwoMenusResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LevTwoMenusResponse> getHolder(View view, int viewType) {

        return new PopTextHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        // PopCompanyAdapter uses this same layout, so changing it changes both lists.
        return R.layout.item_pop_text;
    }

}
