/*
 * Shows LevMenusCompanyResponse entries as item_pop_text rows bound by PopCompanyHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusCompanyResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.PopCompanyHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class PopCompanyAdapter extends DefaultAdapter<LevMenusCompanyResponse> {

    public PopCompanyAdapter(List<LevMenusCompanyResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LevMenusCompanyResponse> getHolder(View view, int viewType) {

        return new PopCompanyHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {

        // PopTextAdapter shares item_pop_text; the two differ in item type and holder, so layout
        // edits affect both lists.
        return R.layout.item_pop_text;
    }

}
