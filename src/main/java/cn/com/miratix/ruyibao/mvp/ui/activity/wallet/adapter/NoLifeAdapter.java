/*
 * Shows a list of NoLifeResponse items with one fixed row layout, handing each inflated row to a
 * NolifeHolder that fills it; the view type passed in never changes the layout or the holder.
 */
package cn.com.miratix.ruyibao.mvp.ui.activity.wallet.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.insurance.NoLifeResponse;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class NoLifeAdapter extends DefaultAdapter<NoLifeResponse> {

    public NoLifeAdapter(List<NoLifeResponse> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.nolife_adapter_item;
    }

    @Override
    public BaseHolder<NoLifeResponse> getHolder(View v, int viewType) {
        return new NolifeHolder(v);
    }
}
