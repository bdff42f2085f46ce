/*
 * Abstract base for a row that shows an icon and a name for a ColumnBean; it declares only the two
 * bound views and passes a null item view to BaseHolder.
 */
package cn.com.miratix.ruyibao.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.miratix.ruyibao.R;
import cn.com.miratix.ruyibao.mvp.model.entity.ColumnBean;

import com.jess.arms.base.BaseHolder;

public abstract class ToolsManagerHolder extends BaseHolder<ColumnBean> {
    @BindView(R.id.iv_manager_code)
    ImageView ivManagerCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    protected ToolsManagerHolder() {
        super(null);
    }
}
