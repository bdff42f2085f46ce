/*
 * Shows third-party authorization records in a list, where every row uses one layout and one
 * holder type and no row picks its own view type.
 */
package cn.com.miratix.ruyibao.mvp.ui.adapter;

import android.view.View;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.response.ThreeAuthorizationInfo;
import cn.com.miratix.ruyibao.mvp.ui.holder.BindingWxHolder;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class BindingWxAdapter extends DefaultAdapter<ThreeAuthorizationInfo> {

    public BindingWxAdapter(List<ThreeAuthorizationInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ThreeAuthorizationInfo> getHolder(View view, int viewType) {
        // viewType is not read, since getLayoutId returns the same single layout for every row.
        return new BindingWxHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_binding_wx;
    }
}
