/*
 * Renders menu response entries as text rows in an insurance type list, with one layout and one
 * holder for every entry.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.LevMenusResponse;
import cn.com.miratix.ruyibao.mvp.ui.holder.InsuranceTypeHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class InsuranceTypeAdapter extends DefaultAdapter<LevMenusResponse> {

    public InsuranceTypeAdapter(List<LevMenusResponse> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LevMenusResponse> getHolder(View view, int viewType) {
        return new InsuranceTypeHolder(view);
    }

    /**
     * viewType is not read, so every entry, at any position, inflates the same text row layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_produce_insurance_type_text;
    }
}
