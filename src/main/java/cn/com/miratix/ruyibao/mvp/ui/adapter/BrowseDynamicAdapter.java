/*
 * Binds viewed-dynamic records to list rows, all built from one layout and bound by a single
 * holder class that takes only the inflated view.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.member.LookDynamicResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.holder.BrowseDynamicHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BrowseDynamicAdapter extends DefaultAdapter<LookDynamicResponseDto> {

    public BrowseDynamicAdapter(List<LookDynamicResponseDto> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<LookDynamicResponseDto> getHolder(View view, int viewType) {
        // No extra state goes in, so what each row shows depends only on its own record.
        return new BrowseDynamicHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_browse_dynamic;
    }
}
